/*
 * Replacement for the UML2 class of this name (org.eclipse.uml2.common.util is served by no
 * registry here): only the members this project calls, written from its callers.
 */
package org.eclipse.uml2.common.util;

import java.util.List;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * A resolving reference list that is a subset of the owner's superset features and a superset
 * of its subset features: what is added is added to the supersets too, what is removed is
 * removed from the subsets too.
 */
public class SubsetSupersetEObjectResolvingEList<E> extends EObjectResolvingEList<E> {

	private static final long serialVersionUID = 1L;

	protected final int[] supersetFeatureIDs;

	protected final int[] subsetFeatureIDs;

	public SubsetSupersetEObjectResolvingEList(Class<?> dataClass, InternalEObject owner, int featureID,
			int[] supersetFeatureIDs, int[] subsetFeatureIDs) {
		super(dataClass, owner, featureID);
		this.supersetFeatureIDs = supersetFeatureIDs;
		this.subsetFeatureIDs = subsetFeatureIDs;
	}

	@Override
	protected void didAdd(int index, E newObject) {
		super.didAdd(index, newObject);
		addToSupersets(owner, supersetFeatureIDs, newObject);
	}

	@Override
	protected void didRemove(int index, E oldObject) {
		super.didRemove(index, oldObject);
		removeFromSubsets(owner, subsetFeatureIDs, oldObject);
	}

	@Override
	protected void didSet(int index, E newObject, E oldObject) {
		super.didSet(index, newObject, oldObject);
		removeFromSubsets(owner, subsetFeatureIDs, oldObject);
		addToSupersets(owner, supersetFeatureIDs, newObject);
	}

	@SuppressWarnings("unchecked")
	static void addToSupersets(InternalEObject owner, int[] supersetFeatureIDs, Object object) {
		if (supersetFeatureIDs != null) {
			for (int id : supersetFeatureIDs) {
				List<Object> superset = (List<Object>) owner.eGet(owner.eClass().getEStructuralFeature(id));
				if (!superset.contains(object)) {
					superset.add(object);
				}
			}
		}
	}

	static void removeFromSubsets(InternalEObject owner, int[] subsetFeatureIDs, Object object) {
		if (subsetFeatureIDs != null) {
			for (int id : subsetFeatureIDs) {
				((List<?>) owner.eGet(owner.eClass().getEStructuralFeature(id))).remove(object);
			}
		}
	}
}

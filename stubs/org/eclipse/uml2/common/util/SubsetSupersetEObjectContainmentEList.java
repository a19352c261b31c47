/*
 * Replacement for the UML2 class of this name (org.eclipse.uml2.common.util is served by no
 * registry here): only the members this project calls, written from its callers.
 */
package org.eclipse.uml2.common.util;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * Containment lists that keep the owner's superset and subset features in step, as
 * {@link SubsetSupersetEObjectResolvingEList} does.
 */
public class SubsetSupersetEObjectContainmentEList {

	private SubsetSupersetEObjectContainmentEList() {
	}

	/** A resolving containment list that keeps its supersets and subsets in step. */
	public static class Resolving<E> extends EObjectContainmentEList.Resolving<E> {

		private static final long serialVersionUID = 1L;

		protected final int[] supersetFeatureIDs;

		protected final int[] subsetFeatureIDs;

		public Resolving(Class<?> dataClass, InternalEObject owner, int featureID, int[] supersetFeatureIDs,
				int[] subsetFeatureIDs) {
			super(dataClass, owner, featureID);
			this.supersetFeatureIDs = supersetFeatureIDs;
			this.subsetFeatureIDs = subsetFeatureIDs;
		}

		@Override
		protected void didAdd(int index, E newObject) {
			super.didAdd(index, newObject);
			SubsetSupersetEObjectResolvingEList.addToSupersets(owner, supersetFeatureIDs, newObject);
		}

		@Override
		protected void didRemove(int index, E oldObject) {
			super.didRemove(index, oldObject);
			SubsetSupersetEObjectResolvingEList.removeFromSubsets(owner, subsetFeatureIDs, oldObject);
		}

		@Override
		protected void didSet(int index, E newObject, E oldObject) {
			super.didSet(index, newObject, oldObject);
			SubsetSupersetEObjectResolvingEList.removeFromSubsets(owner, subsetFeatureIDs, oldObject);
			SubsetSupersetEObjectResolvingEList.addToSupersets(owner, supersetFeatureIDs, newObject);
		}
	}
}

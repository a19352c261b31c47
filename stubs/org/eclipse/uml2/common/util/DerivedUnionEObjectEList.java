/*
 * Replacement for the UML2 class of this name (org.eclipse.uml2.common.util is served by no
 * registry here): only the members this project calls, written from its callers.
 */
package org.eclipse.uml2.common.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * A read-only live view of a derived union: the values of the owner's source features, each
 * once, in the order of the features.
 */
public class DerivedUnionEObjectEList<E> extends AbstractList<E> implements EList<E> {

	protected final Class<?> dataClass;

	protected final InternalEObject owner;

	protected final int featureID;

	protected final int[] sourceFeatureIDs;

	public DerivedUnionEObjectEList(Class<?> dataClass, InternalEObject owner, int featureID, int[] sourceFeatureIDs) {
		this.dataClass = dataClass;
		this.owner = owner;
		this.featureID = featureID;
		this.sourceFeatureIDs = sourceFeatureIDs;
	}

	@SuppressWarnings("unchecked")
	protected List<E> union() {
		Set<E> union = new LinkedHashSet<>();
		for (int sourceFeatureID : sourceFeatureIDs) {
			EStructuralFeature feature = owner.eClass().getEStructuralFeature(sourceFeatureID);
			Object value = owner.eGet(feature, false, true);
			if (value instanceof Collection<?>) {
				for (Object item : (Collection<?>) value) {
					if (dataClass.isInstance(item)) {
						union.add((E) item);
					}
				}
			} else if (dataClass.isInstance(value)) {
				union.add((E) value);
			}
		}
		return new ArrayList<>(union);
	}

	@Override
	public E get(int index) {
		return union().get(index);
	}

	@Override
	public int size() {
		return union().size();
	}

	@Override
	public void move(int newPosition, E object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public E move(int newPosition, int oldPosition) {
		throw new UnsupportedOperationException();
	}
}

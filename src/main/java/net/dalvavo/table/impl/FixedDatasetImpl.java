package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.ElementSet;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Fixed Dataset</b></em>': its element sets
 * redefine the element types, and it is projectable when each of them is.
 *
 * @generated
 */
public class FixedDatasetImpl extends DatasetImpl implements FixedDataset {
	protected EList<ElementSet> elementSets;

	protected FixedDatasetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.FIXED_DATASET;
	}

	public EList<ElementSet> getElementSets() {
		if (elementSets == null) {
			elementSets = new EObjectContainmentWithInverseEList.Resolving<ElementSet>(ElementSet.class, this, 4, 7);
		}
		return elementSets;
	}

	@Override
	public EList<ElementType> getElementTypes() {
		return getElementTypes(getElementSets());
	}

	@Override
	public boolean isProjectable() {
		return getElementSets().stream().allMatch(ElementSet::isProjectable);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementSets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getElementSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getElementSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getElementSets().clear();
				getElementSets().addAll((Collection<? extends ElementSet>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getElementSets().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return elementSets != null && !elementSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FixedDatasetImpl

package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dynamic Dataset</b></em>': its queries redefine
 * the element types, and it is projectable when it has cell descriptors.
 *
 * @generated
 */
public class DynamicDatasetImpl extends DatasetImpl implements DynamicDataset {
	protected EList<DataQuery> queries;

	protected EList<CellDescriptor> headers;

	protected EList<NativeCellDescriptor> cells;

	protected DynamicDatasetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.DYNAMIC_DATASET;
	}

	public EList<DataQuery> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentWithInverseEList.Resolving<DataQuery>(DataQuery.class, this, 4, 6);
		}
		return queries;
	}

	public EList<CellDescriptor> getHeaders() {
		if (headers == null) {
			headers = new EObjectContainmentEList.Resolving<CellDescriptor>(CellDescriptor.class, this, 5);
		}
		return headers;
	}

	public EList<NativeCellDescriptor> getCells() {
		if (cells == null) {
			cells = new EObjectContainmentEList.Resolving<NativeCellDescriptor>(NativeCellDescriptor.class, this, 6);
		}
		return cells;
	}

	@Override
	public EList<ElementType> getElementTypes() {
		return getElementTypes(getQueries());
	}

	@Override
	public boolean isProjectable() {
		return cells != null && !cells.isEmpty();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getQueries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getHeaders()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getCells()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getQueries();
			case 5:
				return getHeaders();
			case 6:
				return getCells();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getQueries().clear();
				getQueries().addAll((Collection<? extends DataQuery>)newValue);
				return;
			case 5:
				getHeaders().clear();
				getHeaders().addAll((Collection<? extends CellDescriptor>)newValue);
				return;
			case 6:
				getCells().clear();
				getCells().addAll((Collection<? extends NativeCellDescriptor>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getQueries().clear();
				return;
			case 5:
				getHeaders().clear();
				return;
			case 6:
				getCells().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return queries != null && !queries.isEmpty();
			case 5:
				return headers != null && !headers.isEmpty();
			case 6:
				return cells != null && !cells.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DynamicDatasetImpl

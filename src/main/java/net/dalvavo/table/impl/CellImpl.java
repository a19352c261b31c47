package net.dalvavo.table.impl;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Row;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Cell</b></em>': its row tuple is its row's, and
 * its column index is its position in that row.
 *
 * @generated
 */
public class CellImpl extends MinimalEObjectImpl.Container implements Cell {
	protected Tuple columnTuple;

	protected static final int COLUMN_INDEX_EDEFAULT = -1;

	protected static final int COLSPAN_EDEFAULT = 0;

	protected int colspan = COLSPAN_EDEFAULT;

	protected static final int ROWSPAN_EDEFAULT = 0;

	protected int rowspan = ROWSPAN_EDEFAULT;

	protected CellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.CELL;
	}

	@Override
	public Tuple getRowTuple() {
		Row row = getRow();
		return row != null ? row.getRowTuple() : null;
	}

	@Override
	public Tuple getColumnTuple() {
		if (columnTuple != null && columnTuple.eIsProxy()) {
			InternalEObject oldColumnTuple = (InternalEObject)columnTuple;
			columnTuple = (Tuple)eResolveProxy(oldColumnTuple);
			if (columnTuple != oldColumnTuple) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablePackage.CELL__COLUMN_TUPLE, oldColumnTuple, columnTuple));
			}
		}
		return columnTuple;
	}

	public Tuple basicGetColumnTuple() {
		return columnTuple;
	}

	@Override
	public void setColumnTuple(Tuple newColumnTuple) {
		Tuple oldColumnTuple = columnTuple;
		columnTuple = newColumnTuple;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.CELL__COLUMN_TUPLE, oldColumnTuple, columnTuple));
	}

	@Override
	public int getColumnIndex() {
		Row row = getRow();
		return row != null ? row.getCells().indexOf(this) : COLUMN_INDEX_EDEFAULT;
	}

	@Override
	public int getColspan() {
		return colspan;
	}

	@Override
	public void setColspan(int newColspan) {
		int oldColspan = colspan;
		colspan = newColspan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.CELL__COLSPAN, oldColspan, colspan));
	}

	@Override
	public int getRowspan() {
		return rowspan;
	}

	@Override
	public void setRowspan(int newRowspan) {
		int oldRowspan = rowspan;
		rowspan = newRowspan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.CELL__ROWSPAN, oldRowspan, rowspan));
	}

	@Override
	public Row getRow() {
		if (eContainerFeatureID() != TablePackage.CELL__ROW) return null;
		return (Row)eContainer();
	}

	public Row basicGetRow() {
		if (eContainerFeatureID() != TablePackage.CELL__ROW) return null;
		return (Row)eInternalContainer();
	}

	public NotificationChain basicSetRow(Row newRow, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newRow, TablePackage.CELL__ROW, msgs);
	}

	@Override
	public void setRow(Row newRow) {
		if (newRow != eInternalContainer() || (eContainerFeatureID() != TablePackage.CELL__ROW && newRow != null)) {
			if (EcoreUtil.isAncestor(this, newRow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newRow != null)
				msgs = ((InternalEObject)newRow).eInverseAdd(this, TablePackage.ROW__CELL, Row.class, msgs);
			msgs = basicSetRow(newRow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.CELL__ROW, newRow, newRow));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.CELL__ROW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetRow((Row)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.CELL__ROW:
				return basicSetRow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case TablePackage.CELL__ROW:
				return eInternalContainer().eInverseRemove(this, TablePackage.ROW__CELL, Row.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TablePackage.CELL__ROW_TUPLE:
				return getRowTuple();
			case TablePackage.CELL__COLUMN_TUPLE:
				if (resolve) return getColumnTuple();
				return basicGetColumnTuple();
			case TablePackage.CELL__COLUMN_INDEX:
				return getColumnIndex();
			case TablePackage.CELL__COLSPAN:
				return getColspan();
			case TablePackage.CELL__ROWSPAN:
				return getRowspan();
			case TablePackage.CELL__ROW:
				if (resolve) return getRow();
				return basicGetRow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TablePackage.CELL__COLUMN_TUPLE:
				setColumnTuple((Tuple)newValue);
				return;
			case TablePackage.CELL__COLSPAN:
				setColspan((Integer)newValue);
				return;
			case TablePackage.CELL__ROWSPAN:
				setRowspan((Integer)newValue);
				return;
			case TablePackage.CELL__ROW:
				setRow((Row)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TablePackage.CELL__COLUMN_TUPLE:
				setColumnTuple((Tuple)null);
				return;
			case TablePackage.CELL__COLSPAN:
				setColspan(COLSPAN_EDEFAULT);
				return;
			case TablePackage.CELL__ROWSPAN:
				setRowspan(ROWSPAN_EDEFAULT);
				return;
			case TablePackage.CELL__ROW:
				setRow((Row)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TablePackage.CELL__ROW_TUPLE:
				return getRowTuple() != null;
			case TablePackage.CELL__COLUMN_TUPLE:
				return columnTuple != null;
			case TablePackage.CELL__COLUMN_INDEX:
				return getColumnIndex() != COLUMN_INDEX_EDEFAULT;
			case TablePackage.CELL__COLSPAN:
				return colspan != COLSPAN_EDEFAULT;
			case TablePackage.CELL__ROWSPAN:
				return rowspan != ROWSPAN_EDEFAULT;
			case TablePackage.CELL__ROW:
				return basicGetRow() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (colspan: ");
		result.append(colspan);
		result.append(", rowspan: ");
		result.append(rowspan);
		result.append(')');
		return result.toString();
	}

} //CellImpl

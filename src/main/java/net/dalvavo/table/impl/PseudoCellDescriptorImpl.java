/*
 * EMF model object for a cell descriptor whose single attribute, a PseudoCellType, is not kept in
 * a field. Instead its enum ordinal is packed into the inherited eFlags at bit offset 9. The
 * getter, setter, reflective methods and toString all decode it the same way: mask eFlags, shift
 * right by 9, then index the cached values() array.
 */
package net.dalvavo.table.impl;

import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.PseudoCellType;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PseudoCellDescriptorImpl extends CellDescriptorImpl implements PseudoCellDescriptor
{
	protected static final PseudoCellType CELL_TYPE_EDEFAULT = PseudoCellType.ROW_NUMBER;

	protected static final int CELL_TYPE_EFLAG_OFFSET = 9;
	/**
	 * The default ordinal is already shifted into place, so eIsSet can compare the masked bits
	 * directly without decoding them.
	 */
	protected static final int CELL_TYPE_EFLAG_DEFAULT = CELL_TYPE_EDEFAULT.ordinal() << CELL_TYPE_EFLAG_OFFSET;
	/**
	 * Cached once so that reads avoid the fresh array that values() returns on every call.
	 */
	private static final PseudoCellType[] CELL_TYPE_EFLAG_VALUES = PseudoCellType.values();

	/**
	 * The mask covers bit 9 only.
	 */
	protected static final int CELL_TYPE_EFLAG = 1 << CELL_TYPE_EFLAG_OFFSET;

	protected PseudoCellDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return TablePackage.Literals.PSEUDO_CELL_DESCRIPTOR;
	}

	@Override
	public PseudoCellType getCellType()
	{
		// Example: with bit 9 set, masking gives 1 << 9, shifting right by 9 gives 1, and the
		// result is CELL_TYPE_EFLAG_VALUES[1].
		return CELL_TYPE_EFLAG_VALUES[(eFlags & CELL_TYPE_EFLAG) >>> CELL_TYPE_EFLAG_OFFSET];
	}

	@Override
	public void setCellType(PseudoCellType newCellType)
	{
		PseudoCellType oldCellType = CELL_TYPE_EFLAG_VALUES[(eFlags & CELL_TYPE_EFLAG) >>> CELL_TYPE_EFLAG_OFFSET];
		// Null is stored as the ROW_NUMBER default, so the getter never returns null.
		if (newCellType == null)
		{
			newCellType = CELL_TYPE_EDEFAULT;
		}
		// Clears the masked bits, then ORs in the new ordinal shifted to offset 9; the
		// notification reports the decoded old value and the non-null new value.
		eFlags = (eFlags & ~CELL_TYPE_EFLAG) | (newCellType.ordinal() << CELL_TYPE_EFLAG_OFFSET);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCellType, newCellType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return getCellType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				setCellType((PseudoCellType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 2:
				// Unsetting is the same as setting the default, after which eIsSet reports false.
				setCellType(CELL_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				return (eFlags & CELL_TYPE_EFLAG) != CELL_TYPE_EFLAG_DEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cellType: ");
		result.append(CELL_TYPE_EFLAG_VALUES[(eFlags & CELL_TYPE_EFLAG) >>> CELL_TYPE_EFLAG_OFFSET]);
		result.append(')');
		return result.toString();
	}
}

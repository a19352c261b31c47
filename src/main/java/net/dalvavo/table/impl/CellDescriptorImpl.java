package net.dalvavo.table.impl;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EModelElementImpl;

/**
 * An implementation of the model object '<em><b>Cell Descriptor</b></em>'.
 *
 * @generated
 */
public abstract class CellDescriptorImpl extends EModelElementImpl implements CellDescriptor {
	protected static final boolean LINE_WRAP_EDEFAULT = false;

	/**
	 * Bit 9 is taken by the subclasses' own flags.
	 */
	protected static final int LINE_WRAP_EFLAG = 1 << 10;

	protected CellDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.CELL_DESCRIPTOR;
	}

	public boolean isLineWrap() {
		return (eFlags & LINE_WRAP_EFLAG) != 0;
	}

	public void setLineWrap(boolean newLineWrap) {
		boolean oldLineWrap = (eFlags & LINE_WRAP_EFLAG) != 0;
		if (newLineWrap) eFlags |= LINE_WRAP_EFLAG; else eFlags &= ~LINE_WRAP_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLineWrap, newLineWrap));
	}

	/**
	 * Loads the class that an implementation name gives.
	 */
	protected Class<?> classForName(String className) throws ClassNotFoundException {
		return Class.forName(className);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return isLineWrap();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setLineWrap((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setLineWrap(LINE_WRAP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return ((eFlags & LINE_WRAP_EFLAG) != 0) != LINE_WRAP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (lineWrap: ");
		result.append((eFlags & LINE_WRAP_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}

} //CellDescriptorImpl

package net.dalvavo.table.impl;

import net.dalvavo.table.DataQuery;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.common.util.UnionEObjectEList;

/**
 * An implementation of the model object '<em><b>Data Query</b></em>'. The dependencies are a
 * derived union, empty here and filled by the subclasses that depend on other queries; the owner
 * is the containing dynamic dataset and redefines the element type's dataset.
 *
 * @generated
 */
public abstract class DataQueryImpl extends ElementTypeImpl implements DataQuery {
	protected static final boolean DISTINGUISHABLE_EDEFAULT = false;

	/**
	 * Bit 9 is taken by the subclasses' own flags.
	 */
	protected static final int DISTINGUISHABLE_EFLAG = 1 << 10;

	protected DataQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.DATA_QUERY;
	}

	public EList<DataQuery> getDependencies() {
		return new UnionEObjectEList<DataQuery>(this, TablePackage.Literals.DATA_QUERY__DEPENDENCY, 0, new Object[0]);
	}

	public boolean isDistinguishable() {
		return (eFlags & DISTINGUISHABLE_EFLAG) != 0;
	}

	public void setDistinguishable(boolean newDistinguishable) {
		boolean oldDistinguishable = (eFlags & DISTINGUISHABLE_EFLAG) != 0;
		if (newDistinguishable) eFlags |= DISTINGUISHABLE_EFLAG; else eFlags &= ~DISTINGUISHABLE_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDistinguishable, newDistinguishable));
	}

	public DynamicDataset getOwner() {
		if (eContainerFeatureID() != 6) return null;
		return (DynamicDataset)eContainer();
	}

	public DynamicDataset basicGetOwner() {
		if (eContainerFeatureID() != 6) return null;
		return (DynamicDataset)eInternalContainer();
	}

	public NotificationChain basicSetOwner(DynamicDataset newOwner, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newOwner, 6, msgs);
	}

	public void setOwner(DynamicDataset newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != 6 && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 4, DynamicDataset.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newOwner, newOwner));
	}

	@Override
	public Dataset basicGetDataset() {
		return basicGetOwner();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((DynamicDataset)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 4, DynamicDataset.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDependencies();
			case 5:
				return isDistinguishable();
			case 6:
				if (resolve) return getOwner();
				return basicGetOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setDistinguishable((Boolean)newValue);
				return;
			case 6:
				setOwner((DynamicDataset)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDistinguishable(DISTINGUISHABLE_EDEFAULT);
				return;
			case 6:
				setOwner((DynamicDataset)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return !getDependencies().isEmpty();
			case 5:
				return ((eFlags & DISTINGUISHABLE_EFLAG) != 0) != DISTINGUISHABLE_EDEFAULT;
			case 6:
				return basicGetOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (distinguishable: ");
		result.append((eFlags & DISTINGUISHABLE_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}

} //DataQueryImpl

package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element Set</b></em>': its metaclass redefines
 * the result type and its owner the dataset; it is projectable when each element has a cell
 * descriptor.
 *
 * @generated
 */
public class ElementSetImpl extends ElementTypeImpl implements ElementSet {
	protected EClass metaclass;

	protected EList<ObjectElement> elements;

	protected static final boolean PROJECTABLE_EDEFAULT = false;

	protected ElementSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ELEMENT_SET;
	}

	public EClass getMetaclass() {
		if (metaclass != null && metaclass.eIsProxy()) {
			InternalEObject oldMetaclass = (InternalEObject)metaclass;
			metaclass = (EClass)eResolveProxy(oldMetaclass);
			if (metaclass != oldMetaclass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldMetaclass, metaclass));
			}
		}
		return metaclass;
	}

	public EClass basicGetMetaclass() {
		return metaclass;
	}

	public void setMetaclass(EClass newMetaclass) {
		EClass oldMetaclass = metaclass;
		metaclass = newMetaclass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMetaclass, metaclass));
	}

	public EList<ObjectElement> getElements() {
		if (elements == null) {
			elements = new EObjectContainmentEList.Resolving<ObjectElement>(ObjectElement.class, this, 5);
		}
		return elements;
	}

	public boolean isProjectable() {
		return getElements().stream().allMatch(element -> element.getCell() != null);
	}

	public FixedDataset getOwner() {
		if (eContainerFeatureID() != 7) return null;
		return (FixedDataset)eContainer();
	}

	public FixedDataset basicGetOwner() {
		if (eContainerFeatureID() != 7) return null;
		return (FixedDataset)eInternalContainer();
	}

	public NotificationChain basicSetOwner(FixedDataset newOwner, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newOwner, 7, msgs);
	}

	public void setOwner(FixedDataset newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != 7 && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 4, FixedDataset.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newOwner, newOwner));
	}

	@Override
	public EClass basicGetResultType() {
		return basicGetMetaclass();
	}

	@Override
	public Dataset basicGetDataset() {
		return basicGetOwner();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((FixedDataset)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 7:
				return eInternalContainer().eInverseRemove(this, 4, FixedDataset.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				if (resolve) return getMetaclass();
				return basicGetMetaclass();
			case 5:
				return getElements();
			case 6:
				return isProjectable();
			case 7:
				if (resolve) return getOwner();
				return basicGetOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setMetaclass((EClass)newValue);
				return;
			case 5:
				getElements().clear();
				getElements().addAll((Collection<? extends ObjectElement>)newValue);
				return;
			case 7:
				setOwner((FixedDataset)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setMetaclass((EClass)null);
				return;
			case 5:
				getElements().clear();
				return;
			case 7:
				setOwner((FixedDataset)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return metaclass != null;
			case 5:
				return elements != null && !elements.isEmpty();
			case 6:
				return isProjectable() != PROJECTABLE_EDEFAULT;
			case 7:
				return basicGetOwner() != null;
		}
		return super.eIsSet(featureID);
	}

} //ElementSetImpl

package net.dalvavo.table.impl;

import net.dalvavo.table.Element;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Element</b></em>': it refers to one object and
 * is contained by its tuple.
 *
 * @generated
 */
public class ElementImpl extends MinimalEObjectImpl.Container implements Element {
	protected EObject object;

	protected ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ELEMENT;
	}

	@Override
	public EObject getObject() {
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject)object;
			object = eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablePackage.ELEMENT__OBJECT, oldObject, object));
			}
		}
		return object;
	}

	public EObject basicGetObject() {
		return object;
	}

	@Override
	public void setObject(EObject newObject) {
		EObject oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.ELEMENT__OBJECT, oldObject, object));
	}

	@Override
	public Tuple getTuple() {
		if (eContainerFeatureID() != TablePackage.ELEMENT__TUPLE) return null;
		return (Tuple)eContainer();
	}

	public Tuple basicGetTuple() {
		if (eContainerFeatureID() != TablePackage.ELEMENT__TUPLE) return null;
		return (Tuple)eInternalContainer();
	}

	public NotificationChain basicSetTuple(Tuple newTuple, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newTuple, TablePackage.ELEMENT__TUPLE, msgs);
	}

	@Override
	public void setTuple(Tuple newTuple) {
		if (newTuple != eInternalContainer() || (eContainerFeatureID() != TablePackage.ELEMENT__TUPLE && newTuple != null)) {
			if (EcoreUtil.isAncestor(this, newTuple))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTuple != null)
				msgs = ((InternalEObject)newTuple).eInverseAdd(this, TablePackage.TUPLE__ELEMENT, Tuple.class, msgs);
			msgs = basicSetTuple(newTuple, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.ELEMENT__TUPLE, newTuple, newTuple));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.ELEMENT__TUPLE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTuple((Tuple)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.ELEMENT__TUPLE:
				return basicSetTuple(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case TablePackage.ELEMENT__TUPLE:
				return eInternalContainer().eInverseRemove(this, TablePackage.TUPLE__ELEMENT, Tuple.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TablePackage.ELEMENT__OBJECT:
				if (resolve) return getObject();
				return basicGetObject();
			case TablePackage.ELEMENT__TUPLE:
				if (resolve) return getTuple();
				return basicGetTuple();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TablePackage.ELEMENT__OBJECT:
				setObject((EObject)newValue);
				return;
			case TablePackage.ELEMENT__TUPLE:
				setTuple((Tuple)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TablePackage.ELEMENT__OBJECT:
				setObject((EObject)null);
				return;
			case TablePackage.ELEMENT__TUPLE:
				setTuple((Tuple)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TablePackage.ELEMENT__OBJECT:
				return object != null;
			case TablePackage.ELEMENT__TUPLE:
				return basicGetTuple() != null;
		}
		return super.eIsSet(featureID);
	}

} //ElementImpl

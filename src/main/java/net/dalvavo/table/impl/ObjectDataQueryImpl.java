package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.SubsetSupersetEObjectContainmentEList;
import org.eclipse.uml2.common.util.SubsetSupersetEObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Object Data Query</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Object Data Query</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.table.impl.ObjectDataQueryImpl#getObjects <em>Objects</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectDataQueryImpl#getOwnedObjects <em>Owned
 * Objects</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectDataQueryImpl#getMetaclass <em>Metaclass</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectDataQueryImpl#isTraversal <em>Traversal</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ObjectDataQueryImpl extends DataQueryImpl implements
		ObjectDataQuery {
	/**
	 * The cached value of the '{@link #getObjects() <em>Objects</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<EObject> objects;

	/**
	 * The cached value of the '{@link #getOwnedObjects() <em>Owned Objects</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOwnedObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<EObject> ownedObjects;

	/**
	 * The cached value of the '{@link #getMetaclass() <em>Metaclass</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMetaclass()
	 * @generated
	 * @ordered
	 */
	protected EClass metaclass;

	/**
	 * The default value of the '{@link #isTraversal() <em>Traversal</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isTraversal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TRAVERSAL_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isTraversal() <em>Traversal</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isTraversal()
	 * @generated
	 * @ordered
	 */
	protected static final int TRAVERSAL_EFLAG = 1 << 9;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ObjectDataQueryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.OBJECT_DATA_QUERY;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public EList<EObject> getObjects() {
		if (objects == null) {
			objects = new SubsetSupersetEObjectResolvingEList<EObject>(
					EObject.class, this, 7,
					null, OBJECT_ESUBSETS);
		}
		return objects;
	}

	/**
	 * @generated
	 */
	protected static final int[] OBJECT_ESUBSETS = new int[] { 8 };

	/**
	 * @generated
	 */
	public EList<EObject> getOwnedObjects() {
		if (ownedObjects == null) {
			ownedObjects = new SubsetSupersetEObjectContainmentEList.Resolving<EObject>(
					EObject.class, this,
					8,
					OWNED_OBJECT_ESUPERSETS, null);
		}
		return ownedObjects;
	}

	/**
	 * @generated
	 */
	protected static final int[] OWNED_OBJECT_ESUPERSETS = new int[] { 7 };

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public EClass getMetaclass() {
		if (metaclass != null && metaclass.eIsProxy()) {
			InternalEObject oldMetaclass = (InternalEObject) metaclass;
			metaclass = (EClass) eResolveProxy(oldMetaclass);
			if (metaclass != oldMetaclass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							9, oldMetaclass,
							metaclass));
			}
		}
		return metaclass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass basicGetMetaclass() {
		return metaclass;
	}

	public void setMetaclass(EClass newMetaclass) {
		EClass oldMetaclass = metaclass;
		metaclass = newMetaclass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldMetaclass,
					metaclass));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetMetaclass() {
		return metaclass != null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTraversal() {
		return (eFlags & TRAVERSAL_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setTraversal(boolean newTraversal) {
		boolean oldTraversal = (eFlags & TRAVERSAL_EFLAG) != 0;
		if (newTraversal)
			eFlags |= TRAVERSAL_EFLAG;
		else
			eFlags &= ~TRAVERSAL_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTraversal, newTraversal));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return ((InternalEList<?>) getOwnedObjects()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getObjects();
		case 8:
			return getOwnedObjects();
		case 9:
			if (resolve)
				return getMetaclass();
			return basicGetMetaclass();
		case 10:
			return isTraversal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			getObjects().clear();
			getObjects().addAll((Collection<? extends EObject>) newValue);
			return;
		case 8:
			getOwnedObjects().clear();
			getOwnedObjects().addAll((Collection<? extends EObject>) newValue);
			return;
		case 9:
			setMetaclass((EClass) newValue);
			return;
		case 10:
			setTraversal((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			getObjects().clear();
			return;
		case 8:
			getOwnedObjects().clear();
			return;
		case 9:
			setMetaclass((EClass) null);
			return;
		case 10:
			setTraversal(TRAVERSAL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return isSetResultType();
		case 7:
			return objects != null && !objects.isEmpty();
		case 8:
			return ownedObjects != null && !ownedObjects.isEmpty();
		case 9:
			return isSetMetaclass();
		case 10:
			return ((eFlags & TRAVERSAL_EFLAG) != 0) != TRAVERSAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (traversal: ");
		result.append((eFlags & TRAVERSAL_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	public EClass getResultType() {
		return getMetaclass();
	}

	/**
	 * @generated NOT
	 */
	public EClass basicGetResultType() {
		return basicGetMetaclass();
	}

	/**
	 * @generated NOT
	 */
	public boolean isSetResultType() {
		return false;
	}
} // ObjectDataQueryImpl

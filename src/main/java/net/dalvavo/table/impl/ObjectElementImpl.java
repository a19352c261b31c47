package net.dalvavo.table.impl;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * An implementation of the model object '<em><b>Object Element</b></em>'. <!--
 * begin-user-doc --> An implementation of the model object '
 * <em><b>Object Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.table.impl.ObjectElementImpl#getObject <em>Object</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectElementImpl#getHeader <em>Header</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectElementImpl#getCell <em>Cell</em>}</li>
 * <li>{@link net.dalvavo.table.impl.ObjectElementImpl#getOwnedObject
 * <em>Owned Object</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ObjectElementImpl extends EModelElementImpl implements
		ObjectElement {
	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getObject()
	 * @generated
	 * @ordered
	 */
	protected EObject object;

	/**
	 * The cached value of the '{@link #getHeader() <em>Header</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHeader()
	 * @generated
	 * @ordered
	 */
	protected FixedCellDescriptor header;

	/**
	 * The cached value of the '{@link #getCell() <em>Cell</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCell()
	 * @generated
	 * @ordered
	 */
	protected CellDescriptor cell;

	/**
	 * The cached value of the '{@link #getOwnedObject() <em>Owned Object</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOwnedObject()
	 * @generated
	 * @ordered
	 */
	protected EObject ownedObject;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ObjectElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.OBJECT_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public EObject getObject() {
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject) object;
			object = eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							3, oldObject,
							object));
			}
		}
		return object;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EObject basicGetObject() {
		return object;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setObject(EObject newObject) {
		EObject oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldObject, object));

		// Outside of loading, an owned object that differs from the new object is dropped
		Resource.Internal resource = eInternalResource();
		if ((resource == null || !resource.isLoading()) && ownedObject != null
				&& ownedObject != newObject) {
			setOwnedObject(null);
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public FixedCellDescriptor getHeader() {
		if (header != null && header.eIsProxy()) {
			InternalEObject oldHeader = (InternalEObject) header;
			header = (FixedCellDescriptor) eResolveProxy(oldHeader);
			if (header != oldHeader) {
				InternalEObject newHeader = (InternalEObject) header;
				NotificationChain msgs = oldHeader.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 1, null,
						null);
				if (newHeader.eInternalContainer() == null) {
					msgs = newHeader.eInverseAdd(
							this,
							EOPPOSITE_FEATURE_BASE
									- 1,
							null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldHeader,
							header));
			}
		}
		return header;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FixedCellDescriptor basicGetHeader() {
		return header;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetHeader(FixedCellDescriptor newHeader,
			NotificationChain msgs) {
		FixedCellDescriptor oldHeader = header;
		header = newHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 1,
					oldHeader, newHeader);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setHeader(FixedCellDescriptor newHeader) {
		if (newHeader != header) {
			NotificationChain msgs = null;
			if (header != null)
				msgs = ((InternalEObject) header).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 1, null,
						msgs);
			if (newHeader != null)
				msgs = ((InternalEObject) newHeader).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 1, null,
						msgs);
			msgs = basicSetHeader(newHeader, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, newHeader, newHeader));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public CellDescriptor getCell() {
		if (cell != null && cell.eIsProxy()) {
			InternalEObject oldCell = (InternalEObject) cell;
			cell = (CellDescriptor) eResolveProxy(oldCell);
			if (cell != oldCell) {
				InternalEObject newCell = (InternalEObject) cell;
				NotificationChain msgs = oldCell.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 2, null, null);
				if (newCell.eInternalContainer() == null) {
					msgs = newCell.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
							- 2, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2, oldCell, cell));
			}
		}
		return cell;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CellDescriptor basicGetCell() {
		return cell;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetCell(CellDescriptor newCell,
			NotificationChain msgs) {
		CellDescriptor oldCell = cell;
		cell = newCell;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 2,
					oldCell, newCell);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCell(CellDescriptor newCell) {
		if (newCell != cell) {
			NotificationChain msgs = null;
			if (cell != null)
				msgs = ((InternalEObject) cell).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 2, null, msgs);
			if (newCell != null)
				msgs = ((InternalEObject) newCell).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 2, null, msgs);
			msgs = basicSetCell(newCell, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, newCell, newCell));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public EObject getOwnedObject() {
		if (ownedObject != null && ownedObject.eIsProxy()) {
			InternalEObject oldOwnedObject = (InternalEObject) ownedObject;
			ownedObject = eResolveProxy(oldOwnedObject);
			if (ownedObject != oldOwnedObject) {
				InternalEObject newOwnedObject = (InternalEObject) ownedObject;
				NotificationChain msgs = oldOwnedObject.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 4,
						null, null);
				if (newOwnedObject.eInternalContainer() == null) {
					msgs = newOwnedObject
							.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
									- 4,
									null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4,
							oldOwnedObject, ownedObject));
			}
		}
		return ownedObject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EObject basicGetOwnedObject() {
		return ownedObject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public NotificationChain basicSetOwnedObject(EObject newOwnedObject,
			NotificationChain msgs) {
		EObject oldOwnedObject = ownedObject;
		ownedObject = newOwnedObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					4, oldOwnedObject,
					newOwnedObject);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}

		// Outside of loading, the referenced object follows the owned object
		Resource.Internal resource = eInternalResource();
		if ((resource == null || !resource.isLoading()) && newOwnedObject != null
				&& newOwnedObject != object) {
			setObject(newOwnedObject);
		}

		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setOwnedObject(EObject newOwnedObject) {
		if (newOwnedObject != ownedObject) {
			NotificationChain msgs = null;
			if (ownedObject != null)
				msgs = ((InternalEObject) ownedObject).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 4,
						null, msgs);
			if (newOwnedObject != null)
				msgs = ((InternalEObject) newOwnedObject).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 4,
						null, msgs);
			msgs = basicSetOwnedObject(newOwnedObject, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newOwnedObject,
					newOwnedObject));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetHeader(null, msgs);
		case 2:
			return basicSetCell(null, msgs);
		case 4:
			return basicSetOwnedObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 3:
			if (resolve)
				return getObject();
			return basicGetObject();
		case 1:
			if (resolve)
				return getHeader();
			return basicGetHeader();
		case 2:
			if (resolve)
				return getCell();
			return basicGetCell();
		case 4:
			if (resolve)
				return getOwnedObject();
			return basicGetOwnedObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 3:
			setObject((EObject) newValue);
			return;
		case 1:
			setHeader((FixedCellDescriptor) newValue);
			return;
		case 2:
			setCell((CellDescriptor) newValue);
			return;
		case 4:
			setOwnedObject((EObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 3:
			setObject((EObject) null);
			return;
		case 1:
			setHeader((FixedCellDescriptor) null);
			return;
		case 2:
			setCell((CellDescriptor) null);
			return;
		case 4:
			setOwnedObject((EObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			return object != null;
		case 1:
			return header != null;
		case 2:
			return cell != null;
		case 4:
			return ownedObject != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	protected CacheAdapter getCacheAdapter() {
		return CacheAdapter.getCacheAdapter(this);
	}

} // ObjectElementImpl

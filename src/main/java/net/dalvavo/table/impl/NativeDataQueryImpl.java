package net.dalvavo.table.impl;

import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Native Data Query</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Native Data Query</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.table.impl.NativeDataQueryImpl#getMetaclass <em>Metaclass</em>}</li>
 * <li>{@link net.dalvavo.table.impl.NativeDataQueryImpl#getImplementation
 * <em>Implementation</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class NativeDataQueryImpl extends DataQueryImpl implements
		NativeDataQuery {
	/**
	 * The cached value of the '{@link #getMetaclass() <em>Metaclass</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMetaclass()
	 * @generated
	 * @ordered
	 */
	protected EClass metaclass;

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getImplementation()
	 * @generated
	 * @ordered
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getImplementation()
	 * @generated
	 * @ordered
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getImplementationClass() <em>Implementation Class</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getImplementationClass()
	 * @generated
	 * @ordered
	 */
	protected Class<? extends IQueryExecutor.Provider> implementationClass;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected NativeDataQueryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.NATIVE_DATA_QUERY;
	}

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
							7,
							oldMetaclass, metaclass));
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
					7, oldMetaclass,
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
	public String getImplementation() {
		return implementation;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setImplementation(String newImplementation) {
		// Drop the cached class when it no longer matches the new name
		if (implementationClass != null && !implementationClass.getName().equals(newImplementation)) {
			implementationClass = null;
		}
		String oldImplementation = this.implementation;
		this.implementation = newImplementation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldImplementation, implementation));
	}

	/**
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	public Class<? extends IQueryExecutor.Provider> getImplementationClass() {
		if (implementationClass == null && implementation != null) {
			try {
				implementationClass = (Class<? extends IQueryExecutor.Provider>)getClassForName(implementation);
			}
			catch (ClassNotFoundException e) {
				// leave the class unresolved
			}
		}
		return implementationClass;
	}

	/**
	 * @generated NOT
	 */
	public void setImplementationClass(Class<? extends IQueryExecutor.Provider> newImplementationClass) {
		this.implementationClass = newImplementationClass;
		setImplementation(implementationClass == null ? null : implementationClass.getName());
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
			if (resolve)
				return getMetaclass();
			return basicGetMetaclass();
		case 8:
			return getImplementation();
		case 9:
			return getImplementationClass();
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
			setMetaclass((EClass) newValue);
			return;
		case 8:
			setImplementation((String) newValue);
			return;
		case 9:
			setImplementationClass((Class) newValue);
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
			setMetaclass((EClass) null);
			return;
		case 8:
			setImplementation(IMPLEMENTATION_EDEFAULT);
			return;
		case 9:
			setImplementationClass((Class) null);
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
			return isSetMetaclass();
		case 8:
			return IMPLEMENTATION_EDEFAULT == null ? implementation != null : !IMPLEMENTATION_EDEFAULT.equals(implementation);
		case 9:
			return getImplementationClass() != null;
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
		result.append(" (implementation: ");
		result.append(implementation);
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
	
	protected Class<?> getClassForName(String className) throws ClassNotFoundException {
		return Class.forName(className);
	}
} // NativeDataQueryImpl

package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.UnionEObjectEList;

/**
 * An implementation of the model object '<em><b>Join Reference</b></em>'.
 * 
 */
public class JoinReferenceImpl extends DataQueryImpl implements JoinReference {
	/**
	 * The cached value of the '{@link #getSegments() <em>Segments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSegments()
	 * @generated
	 * @ordered
	 */
	protected EList<FeatureSegment> segments;

	/**
	 * The default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinType()
	 * @generated
	 * @ordered
	 */
	protected static final JoinType JOIN_TYPE_EDEFAULT = JoinType.INNER;
	
	/**
	 * The first flag index assigned to the attribute '{@link #getJoinType <em>Join Type</em>}'
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int JOIN_TYPE_EFLAG_OFFSET = 9;
	
	/**
	 * The flag bits of the default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinType()
	 * @generated
	 * @ordered
	 */
	protected static final int JOIN_TYPE_EFLAG_DEFAULT = JOIN_TYPE_EDEFAULT.ordinal() << JOIN_TYPE_EFLAG_OFFSET;

	/**
	 * The array of enumeration values for '{@link net.dalvavo.table.JoinType <em>Join Type</em>}'
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see net.dalvavo.table.JoinType
	 * @generated NOT
	 */
	private static final JoinType[] JOIN_TYPE_EFLAG_VALUES = JoinType.values();

	/**
	 * The flag mask of the '{@link #getJoinType() <em>Join Type</em>}' attribute in eFlags.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int JOIN_TYPE_EFLAG = 1 << JOIN_TYPE_EFLAG_OFFSET;
	
	/**
	 * The cached value of the '{@link #getOrigin() <em>Origin</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrigin()
	 * @generated
	 * @ordered
	 */
	protected DataQuery origin;

	/**
	 * @generated
	 */
	protected JoinReferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.JOIN_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<FeatureSegment> getSegments() {
		if (segments == null) {
			segments = new EObjectContainmentWithInverseEList.Resolving<FeatureSegment>(FeatureSegment.class, this, 7, 3);
		}
		return segments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JoinType getJoinType() {
        return JOIN_TYPE_EFLAG_VALUES[(eFlags & JOIN_TYPE_EFLAG) >>> JOIN_TYPE_EFLAG_OFFSET];
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = JOIN_TYPE_EFLAG_VALUES[(eFlags & JOIN_TYPE_EFLAG) >>> JOIN_TYPE_EFLAG_OFFSET];
		if (newJoinType == null) {
			newJoinType = JOIN_TYPE_EDEFAULT;
		}
		eFlags = (eFlags & ~JOIN_TYPE_EFLAG) | (newJoinType.ordinal() << JOIN_TYPE_EFLAG_OFFSET);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldJoinType, newJoinType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataQuery getOrigin() {
		if (origin != null && origin.eIsProxy()) {
			InternalEObject oldOrigin = (InternalEObject)origin;
			origin = (DataQuery)eResolveProxy(oldOrigin);
			if (origin != oldOrigin) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldOrigin, origin));
			}
		}
		return origin;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataQuery basicGetOrigin() {
		return origin;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrigin(DataQuery newOrigin) {
		DataQuery oldOrigin = origin;
		origin = newOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOrigin, origin));
	}
	
	/**
	 * @generated
	 */
	public boolean hasOrigin() {
		return origin != null;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EClass basicGetResultType() {
		if (segments != null && !segments.isEmpty()) {
			FeatureSegment lastSegment = segments.get(segments.size() - 1);
			EStructuralFeature feature = lastSegment.getFeature();

			if (lastSegment.isInverse()) {
				return feature.getEContainingClass();
			}
					
			if (feature instanceof EReference) {
				return ((EReference) feature).getEReferenceType();
			}
		}

		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSegments()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return ((InternalEList<?>)getSegments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getSegments();
			case 8:
				return getJoinType();
			case 9:
				if (resolve) return getOrigin();
				return basicGetOrigin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				getSegments().clear();
				getSegments().addAll((Collection<? extends FeatureSegment>)newValue);
				return;
			case 8:
				setJoinType((JoinType)newValue);
				return;
			case 9:
				setOrigin((DataQuery)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				getSegments().clear();
				return;
			case 8:
				setJoinType(JOIN_TYPE_EDEFAULT);
				return;
			case 9:
				setOrigin((DataQuery)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return isSetDependencies();
			case 7:
				return segments != null && !segments.isEmpty();
			case 8:
				return (eFlags & JOIN_TYPE_EFLAG) != JOIN_TYPE_EFLAG_DEFAULT;
			case 9:
				return hasOrigin();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == FeaturePath.class) {
			switch (derivedFeatureID) {
				case 7: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == FeaturePath.class) {
			switch (baseFeatureID) {
				case 1: return 7;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (joinType: ");
		result.append(JOIN_TYPE_EFLAG_VALUES[(eFlags & JOIN_TYPE_EFLAG) >>> JOIN_TYPE_EFLAG_OFFSET]);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public EList<DataQuery> getDependencies() {
		EList<DataQuery> subQueries = new UniqueEList<DataQuery>();
		DataQuery subQuery = getOrigin();

		if (subQuery != null) {
			subQueries.add(subQuery);
		}
		
		return new UnionEObjectEList<DataQuery>(this, TablePackage.Literals.DATA_QUERY__DEPENDENCY, subQueries.size(), subQueries.toArray());
	}

	/**
	 * The dependencies are never reported as set on a join reference.
	 */
	public boolean isSetDependencies() {
		return false;
	}

} //JoinReferenceImpl

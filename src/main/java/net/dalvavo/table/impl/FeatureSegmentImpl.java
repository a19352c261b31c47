package net.dalvavo.table.impl;

import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Feature Segment</b></em>'. Its path is the
 * containing feature path, which may be a join reference or a property cell descriptor.
 *
 * @generated
 */
public class FeatureSegmentImpl extends EModelElementImpl implements FeatureSegment {
	protected EStructuralFeature feature;

	protected static final boolean INVERSE_EDEFAULT = false;

	protected static final int INVERSE_EFLAG = 1 << 9;

	protected FeatureSegmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.FEATURE_SEGMENT;
	}

	public EStructuralFeature getFeature() {
		if (feature != null && feature.eIsProxy()) {
			InternalEObject oldFeature = (InternalEObject)feature;
			feature = (EStructuralFeature)eResolveProxy(oldFeature);
			if (feature != oldFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldFeature, feature));
			}
		}
		return feature;
	}

	public EStructuralFeature basicGetFeature() {
		return feature;
	}

	public void setFeature(EStructuralFeature newFeature) {
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFeature, feature));
	}

	public boolean isInverse() {
		return (eFlags & INVERSE_EFLAG) != 0;
	}

	public void setInverse(boolean newInverse) {
		boolean oldInverse = (eFlags & INVERSE_EFLAG) != 0;
		if (newInverse) eFlags |= INVERSE_EFLAG; else eFlags &= ~INVERSE_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInverse, newInverse));
	}

	public FeaturePath getPath() {
		if (eContainerFeatureID() != 3) return null;
		return (FeaturePath)eContainer();
	}

	public FeaturePath basicGetPath() {
		if (eContainerFeatureID() != 3) return null;
		return (FeaturePath)eInternalContainer();
	}

	public NotificationChain basicSetPath(FeaturePath newPath, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newPath, 3, msgs);
	}

	public void setPath(FeaturePath newPath) {
		if (newPath != eInternalContainer() || (eContainerFeatureID() != 3 && newPath != null)) {
			if (EcoreUtil.isAncestor(this, newPath))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newPath != null)
				msgs = ((InternalEObject)newPath).eInverseAdd(this, 1, FeaturePath.class, msgs);
			msgs = basicSetPath(newPath, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPath, newPath));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetPath((FeaturePath)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetPath(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, 1, FeaturePath.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getFeature();
				return basicGetFeature();
			case 2:
				return isInverse();
			case 3:
				if (resolve) return getPath();
				return basicGetPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setFeature((EStructuralFeature)newValue);
				return;
			case 2:
				setInverse((Boolean)newValue);
				return;
			case 3:
				setPath((FeaturePath)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setFeature((EStructuralFeature)null);
				return;
			case 2:
				setInverse(INVERSE_EDEFAULT);
				return;
			case 3:
				setPath((FeaturePath)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return feature != null;
			case 2:
				return ((eFlags & INVERSE_EFLAG) != 0) != INVERSE_EDEFAULT;
			case 3:
				return basicGetPath() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (inverse: ");
		result.append((eFlags & INVERSE_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}

} //FeatureSegmentImpl

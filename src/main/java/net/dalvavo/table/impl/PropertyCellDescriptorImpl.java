/*
 * EMF model object for a cell descriptor that holds a contained list of feature segments, an
 * integer origin and a read-only flag. Each attribute setter records the old value, stores the new
 * one and, when listeners are attached, sends a SET notification with the feature ID. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature IDs 2 (segments), 3
 * (origin) and 4 (readOnly), and pass any other ID to the superclass. The segments list also
 * serves as FeaturePath's feature 1, and the two ID-mapping methods translate between the
 * numberings.
 */
package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class PropertyCellDescriptorImpl extends CellDescriptorImpl implements PropertyCellDescriptor
{
	/**
	 * Created lazily by getSegments and null until then, which eIsSet treats as not set.
	 */
	protected EList<FeatureSegment> segments;

	protected static final int ORIGIN_EDEFAULT = 0;

	protected int origin = ORIGIN_EDEFAULT;

	protected static final boolean READ_ONLY_EDEFAULT = false;

	/**
	 * readOnly has no field of its own; it lives in bit 9 of the inherited eFlags int, so any
	 * other flag packed into eFlags here must use different bits.
	 */
	protected static final int READ_ONLY_EFLAG = 1 << 9;

	protected PropertyCellDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return TablePackage.Literals.PROPERTY_CELL_DESCRIPTOR;
	}

	@Override
	public EList<FeatureSegment> getSegments()
	{
		if (segments == null)
		{
			// The list owns its segments and keeps the back-reference: adding a segment updates
			// that segment's inverse feature 3 to point at this descriptor.
			segments = new EObjectContainmentWithInverseEList.Resolving<FeatureSegment>(FeatureSegment.class, this, 2, 3);
		}
		return segments;
	}

	@Override
	public int getOrigin()
	{
		return origin;
	}

	@Override
	public void setOrigin(int newOrigin)
	{
		int oldOrigin = origin;
		origin = newOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOrigin, origin));
	}

	@Override
	public boolean isReadOnly()
	{
		// Masks bit 9 of eFlags; any nonzero result means read-only.
		return (eFlags & READ_ONLY_EFLAG) != 0;
	}

	@Override
	public void setReadOnly(boolean newReadOnly)
	{
		// The old value is read before the bit changes so the notification can carry both values.
		boolean oldReadOnly = (eFlags & READ_ONLY_EFLAG) != 0;
		// Sets or clears only bit 9 and leaves every other bit of eFlags untouched.
		if (newReadOnly) eFlags |= READ_ONLY_EFLAG; else eFlags &= ~READ_ONLY_EFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldReadOnly, newReadOnly));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 2:
				// Called when a segment sets its inverse end to this descriptor; basicAdd inserts
				// without calling back to the segment, so the two ends do not update each other in
				// a loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSegments()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 2:
				return ((InternalEList<?>)getSegments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return getSegments();
			case 3:
				return getOrigin();
			case 4:
				return isReadOnly();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				// Replaces the whole list, so afterwards the segments match the given collection
				// in content and order; a value that is not a Collection fails the cast.
				getSegments().clear();
				getSegments().addAll((Collection<? extends FeatureSegment>)newValue);
				return;
			case 3:
				// A null value throws NullPointerException when it is unboxed to int.
				setOrigin((Integer)newValue);
				return;
			case 4:
				setReadOnly((Boolean)newValue);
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
				getSegments().clear();
				return;
			case 3:
				setOrigin(ORIGIN_EDEFAULT);
				return;
			case 4:
				setReadOnly(READ_ONLY_EDEFAULT);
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
				// A list that was never created and an empty list both count as unset, so this
				// check never forces the lazy list into being.
				return segments != null && !segments.isEmpty();
			case 3:
				return origin != ORIGIN_EDEFAULT;
			case 4:
				// Compares the flag with the false default, so only read-only descriptors report
				// it as set.
				return ((eFlags & READ_ONLY_EFLAG) != 0) != READ_ONLY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * When asked about FeaturePath, maps this class's feature 2 to FeaturePath's feature 1 and
	 * every other ID to -1; eDerivedStructuralFeatureID below performs the reverse mapping.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == FeaturePath.class)
		{
			switch (derivedFeatureID)
			{
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == FeaturePath.class)
		{
			switch (baseFeatureID)
			{
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass text, without origin or readOnly.
		if (eIsProxy()) return super.toString();

		// Example: origin 2 with read-only set gives the superclass text followed by " (origin: 2,
		// readOnly: true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (origin: ");
		result.append(origin);
		result.append(", readOnly: ");
		result.append((eFlags & READ_ONLY_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}
}

package net.dalvavo.table.util;

import net.dalvavo.table.Grid;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc --> An adapter utility class that monitors for changes to
 * individual reference features that are members of derived unions. <!--
 * end-user-doc -->
 * @see net.dalvavo.table.TablePackage
 * @generated
 */
public class TableDerivedUnionAdapter extends AdapterImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static TablePackage modelPackage;

	/**
	 * Creates an instance of the adapter utility class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TableDerivedUnionAdapter() {
		if (modelPackage == null) {
			modelPackage = TablePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>notifyChanged</code> for every feature that is a member of
	 * the specified derived union that is reported by the notification. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification msg) {
		Object notifier = msg.getNotifier();
		if (notifier instanceof EObject) {
			EClass eClass = ((EObject) notifier).eClass();
			if (eClass.eContainer() == modelPackage) {
				notifyChanged(msg, eClass);
			}
		}
	}

	/**
	 * Calls <code>notifyChanged</code> for every feature that is a member of
	 * the specified derived union of the specified class that is reported by the
	 * notification. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void notifyChanged(Notification msg, EClass eClass) {
		switch (eClass.getClassifierID()) {
		case TablePackage.GRID:
			notifyGridChanged(msg, eClass);
			break;
		}
	}

	/**
	 * Invoked whenever a feature that is a member of a derived union has
	 * changed. This default implementation does nothing. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @param msg the notification to respond to.
	 * @param derivedFeature the feature in the derived union that changed.
	 * @generated
	 */
	public void notifyChanged(Notification msg, EClass eClass,
			EStructuralFeature derivedFeature) {
	}

	/**
	 * Calls <code>notifyChanged</code> for every feature that is a member of a
	 * derived union of '{@link net.dalvavo.table.Grid <em>Grid</em>}' that is
	 * reported by the notification. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void notifyGridChanged(Notification msg, EClass eClass) {
		switch (msg.getFeatureID(Grid.class)) {
		case TablePackage.GRID__ROW_TUPLE:
			notifyChanged(msg, eClass, TablePackage.Literals.GRID__TUPLE);
			break;
		case TablePackage.GRID__COLUMN_TUPLE:
			notifyChanged(msg, eClass, TablePackage.Literals.GRID__TUPLE);
			break;
		}
	}

}

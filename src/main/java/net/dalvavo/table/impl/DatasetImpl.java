package net.dalvavo.table.impl;

import java.util.List;

import net.dalvavo.table.ElementType;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * An implementation of the model object '<em><b>Dataset</b></em>'. All its features are derived:
 * the element types are redefined by the subclasses, the tuple types are the result types of the
 * element types in their order, and projectability is decided by the subclasses.
 *
 * @generated
 */
public abstract class DatasetImpl extends EModelElementImpl implements net.dalvavo.table.Dataset {
	protected static final boolean PROJECTABLE_EDEFAULT = false;

	protected DatasetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.DATASET;
	}

	/**
	 * Redefined by the subclasses.
	 */
	public EList<ElementType> getElementTypes() {
		return new EcoreEList.UnmodifiableEList<ElementType>(this, TablePackage.Literals.DATASET__ELEMENT_TYPE, 0, new Object[0]);
	}

	protected EList<ElementType> getElementTypes(List<? extends ElementType> elementTypes) {
		return new EcoreEList.UnmodifiableEList<ElementType>(this, TablePackage.Literals.DATASET__ELEMENT_TYPE, elementTypes.size(), elementTypes.toArray());
	}

	public EList<EClass> getTupleTypes() {
		Object[] tupleTypes = getElementTypes().stream().map(ElementType::getResultType).toArray();
		return new EcoreEList.UnmodifiableEList<EClass>(this, TablePackage.Literals.DATASET__TUPLE_TYPE, tupleTypes.length, tupleTypes);
	}

	public boolean isProjectable() {
		return PROJECTABLE_EDEFAULT;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getElementTypes();
			case 2:
				return getTupleTypes();
			case 3:
				return isProjectable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return !getElementTypes().isEmpty();
			case 2:
				return !getTupleTypes().isEmpty();
			case 3:
				return isProjectable() != PROJECTABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //DatasetImpl

package net.dalvavo.table.impl;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;

/**
 * An implementation of the model object '<em><b>Element Type</b></em>'. Its three features are
 * derived: the result type and the dataset are redefined by the subclasses, and the index is the
 * position of this element type in its dataset.
 *
 * @generated
 */
public abstract class ElementTypeImpl extends EModelElementImpl implements ElementType {
	protected static final int INDEX_OF_DATASET_EDEFAULT = -1;

	protected ElementTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ELEMENT_TYPE;
	}

	public EClass getResultType() {
		EClass resultType = basicGetResultType();
		return resultType != null && resultType.eIsProxy() ? (EClass)eResolveProxy((InternalEObject)resultType) : resultType;
	}

	/**
	 * Redefined by the subclasses.
	 */
	public EClass basicGetResultType() {
		return null;
	}

	public boolean isSetResultType() {
		return basicGetResultType() != null;
	}

	public int getIndexOfDataset() {
		Dataset dataset = getDataset();
		return dataset != null ? dataset.getElementTypes().indexOf(this) : INDEX_OF_DATASET_EDEFAULT;
	}

	public Dataset getDataset() {
		Dataset dataset = basicGetDataset();
		return dataset != null && dataset.eIsProxy() ? (Dataset)eResolveProxy((InternalEObject)dataset) : dataset;
	}

	/**
	 * Redefined by the subclasses.
	 */
	public Dataset basicGetDataset() {
		return null;
	}

	public boolean isSetDataset() {
		return basicGetDataset() != null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getResultType();
				return basicGetResultType();
			case 2:
				return getIndexOfDataset();
			case 3:
				if (resolve) return getDataset();
				return basicGetDataset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return isSetResultType();
			case 2:
				return getIndexOfDataset() != INDEX_OF_DATASET_EDEFAULT;
			case 3:
				return isSetDataset();
		}
		return super.eIsSet(featureID);
	}

} //ElementTypeImpl

package net.dalvavo.table.util;

import net.dalvavo.table.Cell;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * @see net.dalvavo.table.TablePackage
 * @generated
 */
public class TableSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static TablePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public TableSwitch() {
		if (modelPackage == null) {
			modelPackage = TablePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case TablePackage.TABLE: {
			Table table = (Table) theEObject;
			T result = caseTable(table);
			if (result == null)
				result = caseEModelElement(table);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.DATASET: {
			Dataset dataset = (Dataset) theEObject;
			T result = caseDataset(dataset);
			if (result == null)
				result = caseEModelElement(dataset);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.ELEMENT_TYPE: {
			ElementType elementType = (ElementType) theEObject;
			T result = caseElementType(elementType);
			if (result == null)
				result = caseEModelElement(elementType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.DYNAMIC_DATASET: {
			DynamicDataset dynamicDataset = (DynamicDataset) theEObject;
			T result = caseDynamicDataset(dynamicDataset);
			if (result == null)
				result = caseDataset(dynamicDataset);
			if (result == null)
				result = caseEModelElement(dynamicDataset);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.DATA_QUERY: {
			DataQuery dataQuery = (DataQuery) theEObject;
			T result = caseDataQuery(dataQuery);
			if (result == null)
				result = caseElementType(dataQuery);
			if (result == null)
				result = caseEModelElement(dataQuery);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.CELL_DESCRIPTOR: {
			CellDescriptor cellDescriptor = (CellDescriptor) theEObject;
			T result = caseCellDescriptor(cellDescriptor);
			if (result == null)
				result = caseEModelElement(cellDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.NATIVE_CELL_DESCRIPTOR: {
			NativeCellDescriptor nativeCellDescriptor = (NativeCellDescriptor) theEObject;
			T result = caseNativeCellDescriptor(nativeCellDescriptor);
			if (result == null)
				result = caseCellDescriptor(nativeCellDescriptor);
			if (result == null)
				result = caseEModelElement(nativeCellDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.OBJECT_DATA_QUERY: {
			ObjectDataQuery objectDataQuery = (ObjectDataQuery) theEObject;
			T result = caseObjectDataQuery(objectDataQuery);
			if (result == null)
				result = caseDataQuery(objectDataQuery);
			if (result == null)
				result = caseElementType(objectDataQuery);
			if (result == null)
				result = caseEModelElement(objectDataQuery);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.JOIN_REFERENCE: {
			JoinReference joinReference = (JoinReference) theEObject;
			T result = caseJoinReference(joinReference);
			if (result == null)
				result = caseDataQuery(joinReference);
			if (result == null)
				result = caseFeaturePath(joinReference);
			if (result == null)
				result = caseElementType(joinReference);
			if (result == null)
				result = caseEModelElement(joinReference);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.FEATURE_PATH: {
			FeaturePath featurePath = (FeaturePath) theEObject;
			T result = caseFeaturePath(featurePath);
			if (result == null)
				result = caseEModelElement(featurePath);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.FEATURE_SEGMENT: {
			FeatureSegment featureSegment = (FeatureSegment) theEObject;
			T result = caseFeatureSegment(featureSegment);
			if (result == null)
				result = caseEModelElement(featureSegment);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.NATIVE_DATA_QUERY: {
			NativeDataQuery nativeDataQuery = (NativeDataQuery) theEObject;
			T result = caseNativeDataQuery(nativeDataQuery);
			if (result == null)
				result = caseDataQuery(nativeDataQuery);
			if (result == null)
				result = caseElementType(nativeDataQuery);
			if (result == null)
				result = caseEModelElement(nativeDataQuery);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.FIXED_DATASET: {
			FixedDataset fixedDataset = (FixedDataset) theEObject;
			T result = caseFixedDataset(fixedDataset);
			if (result == null)
				result = caseDataset(fixedDataset);
			if (result == null)
				result = caseEModelElement(fixedDataset);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.ELEMENT_SET: {
			ElementSet elementSet = (ElementSet) theEObject;
			T result = caseElementSet(elementSet);
			if (result == null)
				result = caseElementType(elementSet);
			if (result == null)
				result = caseEModelElement(elementSet);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.OBJECT_ELEMENT: {
			ObjectElement objectElement = (ObjectElement) theEObject;
			T result = caseObjectElement(objectElement);
			if (result == null)
				result = caseEModelElement(objectElement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.FIXED_CELL_DESCRIPTOR: {
			FixedCellDescriptor fixedCellDescriptor = (FixedCellDescriptor) theEObject;
			T result = caseFixedCellDescriptor(fixedCellDescriptor);
			if (result == null)
				result = caseCellDescriptor(fixedCellDescriptor);
			if (result == null)
				result = caseEModelElement(fixedCellDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.PROPERTY_CELL_DESCRIPTOR: {
			PropertyCellDescriptor propertyCellDescriptor = (PropertyCellDescriptor) theEObject;
			T result = casePropertyCellDescriptor(propertyCellDescriptor);
			if (result == null)
				result = caseCellDescriptor(propertyCellDescriptor);
			if (result == null)
				result = caseFeaturePath(propertyCellDescriptor);
			if (result == null)
				result = caseEModelElement(propertyCellDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.PSEUDO_CELL_DESCRIPTOR: {
			PseudoCellDescriptor pseudoCellDescriptor = (PseudoCellDescriptor) theEObject;
			T result = casePseudoCellDescriptor(pseudoCellDescriptor);
			if (result == null)
				result = caseCellDescriptor(pseudoCellDescriptor);
			if (result == null)
				result = caseEModelElement(pseudoCellDescriptor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.GRID: {
			Grid grid = (Grid) theEObject;
			T result = caseGrid(grid);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.TUPLE: {
			Tuple tuple = (Tuple) theEObject;
			T result = caseTuple(tuple);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.ELEMENT: {
			Element element = (Element) theEObject;
			T result = caseElement(element);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.ROW: {
			Row row = (Row) theEObject;
			T result = caseRow(row);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case TablePackage.CELL: {
			Cell cell = (Cell) theEObject;
			T result = caseCell(cell);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTable(Table object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dataset</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dataset</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataset(Dataset object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElementType(ElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dynamic Dataset</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dynamic Dataset</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDynamicDataset(DynamicDataset object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Query</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataQuery(DataQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cell Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCellDescriptor(CellDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Cell Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Cell Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeCellDescriptor(NativeCellDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Data Query</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Data Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseObjectDataQuery(ObjectDataQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join Reference</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinReference(JoinReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Feature Path</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Feature Path</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeaturePath(FeaturePath object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Feature Segment</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Feature Segment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeatureSegment(FeatureSegment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Data Query</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Data Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeDataQuery(NativeDataQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Dataset</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Dataset</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedDataset(FixedDataset object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Set</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElementSet(ElementSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Element</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseObjectElement(ObjectElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fixed Cell Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fixed Cell Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFixedCellDescriptor(FixedCellDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property Cell Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Cell Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePropertyCellDescriptor(PropertyCellDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pseudo Cell Descriptor</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pseudo Cell Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePseudoCellDescriptor(PseudoCellDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Grid</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Grid</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGrid(Grid object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tuple</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tuple</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTuple(Tuple object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Row</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Row</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRow(Row object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cell</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCell(Cell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEModelElement(EModelElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}

/*
 * Creates instances of the table model's classes and converts its data types to and from strings,
 * acting as the EMF factory for the table package. init first asks the global EPackage registry
 * for a factory already registered under the package's namespace, and builds a new one if there is
 * none. create, createFromString and convertToString branch on the classifier ID of the given
 * EClass or EDataType and call the matching typed create or convert method. Each typed create
 * method returns a new implementation object with no container. Two overloads also set one feature
 * on the new object before returning it: a label, or a wrapped EObject.
 */
package net.dalvavo.table.impl;

import net.dalvavo.table.Cell;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.ICellEvaluator;
import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.PseudoCellType;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TableFactoryImpl extends EFactoryImpl implements TableFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static TableFactory init() {
		// An exception from the registry lookup or from the cast is logged through the Ecore
		// plugin rather than thrown. Control then falls through to building a new factory.
		try {
			TableFactory theTableFactory = (TableFactory)EPackage.Registry.INSTANCE.getEFactory(TablePackage.PACKAGE_NS_URI); 
			// A null result means no factory is registered for this namespace.
			if (theTableFactory != null) {
				return theTableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory is registered or the lookup failed. The new instance is not put
		// into the registry here.
		return new TableFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// The case IDs must match the classifier IDs the package gives its classes. For example,
		// an EClass with ID 14 yields a new ObjectElement. Any ID not listed here, including the
		// data type IDs 23 to 26 handled below, throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case TablePackage.TABLE: return createTable();
			case TablePackage.DYNAMIC_DATASET: return createDynamicDataset();
			case TablePackage.NATIVE_CELL_DESCRIPTOR: return createNativeCellDescriptor();
			case TablePackage.OBJECT_DATA_QUERY: return createObjectDataQuery();
			case TablePackage.JOIN_REFERENCE: return createJoinReference();
			case TablePackage.FEATURE_PATH: return createFeaturePath();
			case TablePackage.FEATURE_SEGMENT: return createFeatureSegment();
			case TablePackage.NATIVE_DATA_QUERY: return createNativeDataQuery();
			case TablePackage.FIXED_DATASET: return createFixedDataset();
			case TablePackage.ELEMENT_SET: return createElementSet();
			case TablePackage.OBJECT_ELEMENT: return createObjectElement();
			case TablePackage.FIXED_CELL_DESCRIPTOR: return createFixedCellDescriptor();
			case TablePackage.PROPERTY_CELL_DESCRIPTOR: return createPropertyCellDescriptor();
			case TablePackage.PSEUDO_CELL_DESCRIPTOR: return createPseudoCellDescriptor();
			case TablePackage.GRID: return createGrid();
			case TablePackage.TUPLE: return createTuple();
			case TablePackage.ELEMENT: return createElement();
			case TablePackage.ROW: return createRow();
			case TablePackage.CELL: return createCell();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 23 and 24 are enumerations parsed from their literal text. IDs 25 and 26 are
		// interface types passed to the superclass's default conversion. Any other ID throws
		// IllegalArgumentException naming the data type.
		switch (eDataType.getClassifierID()) {
			case TablePackage.JOIN_TYPE:
				return createJoinTypeFromString(eDataType, initialValue);
			case TablePackage.PSEUDO_CELL_TYPE:
				return createPseudoCellTypeFromString(eDataType, initialValue);
			case TablePackage.I_CELL_EVALUATOR:
				return createICellEvaluatorFromString(eDataType, initialValue);
			case TablePackage.IQUERY_EXECUTOR_PROVIDER:
				return createIQueryExecutorProviderFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The same ID mapping as createFromString, so a value converted here can be read back
		// there with the same EDataType.
		switch (eDataType.getClassifierID()) {
			case TablePackage.JOIN_TYPE:
				return convertJoinTypeToString(eDataType, instanceValue);
			case TablePackage.PSEUDO_CELL_TYPE:
				return convertPseudoCellTypeToString(eDataType, instanceValue);
			case TablePackage.I_CELL_EVALUATOR:
				return convertICellEvaluatorToString(eDataType, instanceValue);
			case TablePackage.IQUERY_EXECUTOR_PROVIDER:
				return convertIQueryExecutorProviderToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	@Override
	public DynamicDataset createDynamicDataset() {
		DynamicDatasetImpl dynamicDataset = new DynamicDatasetImpl();
		return dynamicDataset;
	}

	@Override
	public NativeCellDescriptor createNativeCellDescriptor() {
		NativeCellDescriptorImpl nativeCellDescriptor = new NativeCellDescriptorImpl();
		return nativeCellDescriptor;
	}

	@Override
	public ObjectDataQuery createObjectDataQuery() {
		ObjectDataQueryImpl objectDataQuery = new ObjectDataQueryImpl();
		return objectDataQuery;
	}

	@Override
	public JoinReference createJoinReference() {
		JoinReferenceImpl joinReference = new JoinReferenceImpl();
		return joinReference;
	}

	@Override
	public FeaturePath createFeaturePath() {
		FeaturePathImpl featurePath = new FeaturePathImpl();
		return featurePath;
	}

	@Override
	public FeatureSegment createFeatureSegment() {
		FeatureSegmentImpl featureSegment = new FeatureSegmentImpl();
		return featureSegment;
	}

	@Override
	public NativeDataQuery createNativeDataQuery() {
		NativeDataQueryImpl nativeDataQuery = new NativeDataQueryImpl();
		return nativeDataQuery;
	}

	@Override
	public FixedDataset createFixedDataset() {
		FixedDatasetImpl fixedDataset = new FixedDatasetImpl();
		return fixedDataset;
	}

	@Override
	public ElementSet createElementSet() {
		ElementSetImpl elementSet = new ElementSetImpl();
		return elementSet;
	}

	@Override
	public ObjectElement createObjectElement() {
		ObjectElementImpl objectElement = new ObjectElementImpl();
		return objectElement;
	}

	@Override
	public FixedCellDescriptor createFixedCellDescriptor(String label) {
		// Delegates to the no-argument creator, so the label is set on the same implementation
		// type that create(EClass) returns for ID 15.
		FixedCellDescriptor fixedCellDescriptor = createFixedCellDescriptor();
		fixedCellDescriptor.setLabel(label);
		return fixedCellDescriptor;
	}

	@Override
	public FixedCellDescriptor createFixedCellDescriptor() {
		FixedCellDescriptorImpl fixedCellDescriptor = new FixedCellDescriptorImpl();
		return fixedCellDescriptor;
	}

	@Override
	public PropertyCellDescriptor createPropertyCellDescriptor() {
		PropertyCellDescriptorImpl propertyCellDescriptor = new PropertyCellDescriptorImpl();
		return propertyCellDescriptor;
	}

	@Override
	public Grid createGrid() {
		GridImpl grid = new GridImpl();
		return grid;
	}

	@Override
	public Tuple createTuple() {
		TupleImpl tuple = new TupleImpl();
		return tuple;
	}

	@Override
	public Element createElement() {
		ElementImpl element = new ElementImpl();
		return element;
	}

	@Override
	public Element createElement(EObject object) {
		// The model object is stored in the new Element's object feature before the Element is
		// returned. The Element does not contain that object; it only refers to it.
		ElementImpl element = new ElementImpl();
		element.setObject(object);
		return element;
	}

	@Override
	public Row createRow() {
		RowImpl row = new RowImpl();
		return row;
	}

	@Override
	public Cell createCell() {
		CellImpl cell = new CellImpl();
		return cell;
	}

	@Override
	public PseudoCellDescriptor createPseudoCellDescriptor() {
		PseudoCellDescriptorImpl pseudoCellDescriptor = new PseudoCellDescriptorImpl();
		return pseudoCellDescriptor;
	}

	public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue) {
		// JoinType.get returns null when the text matches no enumerator. That null is turned into
		// an IllegalArgumentException naming both the value and the data type.
		JoinType result = JoinType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null rather than becoming the text "null". Any other value uses the
		// enumerator's toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PseudoCellType createPseudoCellTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup and failure rule as for JoinType, applied to the pseudo cell type
		// enumeration.
		PseudoCellType result = PseudoCellType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPseudoCellTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; any other enumerator is written with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ICellEvaluator createICellEvaluatorFromString(EDataType eDataType, String initialValue) {
		// Uses the superclass's default conversion for the data type and casts the result. A
		// result of another type raises ClassCastException here.
		return (ICellEvaluator)super.createFromString(eDataType, initialValue);
	}

	public String convertICellEvaluatorToString(EDataType eDataType, Object instanceValue) {
		// Uses the superclass's default string form, the mirror of createICellEvaluatorFromString.
		return super.convertToString(eDataType, instanceValue);
	}

	public IQueryExecutor.Provider createIQueryExecutorProviderFromString(EDataType eDataType, String initialValue) {
		// Same default conversion and cast as for ICellEvaluator, applied to the query executor
		// provider type.
		return (IQueryExecutor.Provider)super.createFromString(eDataType, initialValue);
	}

	public String convertIQueryExecutorProviderToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public TablePackage getTablePackage() {
		// The cast holds only while this factory's EPackage is the table package.
		return (TablePackage)getEPackage();
	}

	@Deprecated
	public static TablePackage getPackage() {
		// Returns the package singleton directly, without needing a factory instance.
		return TablePackage.eINSTANCE;
	}

} //TableFactoryImpl

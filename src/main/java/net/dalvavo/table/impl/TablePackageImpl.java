/*
 * Builds the Ecore metamodel for a table model at run time: its classes with their references,
 * attributes and one operation, plus two enums and two data types backed by Java types. init()
 * gets or creates the single package instance. It runs createPackageContents, which allocates each
 * classifier and feature under a numeric id. It then runs initializePackageContents, which sets
 * supertypes, names, types, bounds, opposites and annotations, and finally freezes the package and
 * registers it under its namespace URI. The accessor methods read features back by position in
 * each class's own feature list, so they depend on the creation order in createPackageContents.
 */
package net.dalvavo.table.impl;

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

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Every classifier field stays null until createPackageContents runs; after init() returns, each
 * is set, and the package is frozen and registered.
 */
public class TablePackageImpl extends EPackageImpl implements TablePackage {

	/**
	 * Classifier handles filled by createPackageContents; any feature getter below dereferences
	 * one of these, so calling it before that step throws NullPointerException.
	 */
	private EClass table = null;

	private EClass dataset = null;

	private EClass elementType = null;

	private EClass dynamicDataset = null;

	private EClass dataQuery = null;

	private EClass cellDescriptor = null;

	private EClass nativeCellDescriptor = null;

	private EClass objectDataQuery = null;

	private EClass joinReference = null;

	private EClass featurePath = null;

	private EClass featureSegment = null;

	private EClass nativeDataQuery = null;

	private EClass fixedDataset = null;

	private EClass elementSet = null;

	private EClass objectElement = null;

	private EClass fixedCellDescriptor = null;

	private EClass propertyCellDescriptor = null;

	private EClass grid = null;

	private EClass tuple = null;

	private EClass element = null;

	private EClass row = null;

	private EClass cell = null;

	private EClass pseudoCellDescriptor = null;

	/**
	 * Enum and data-type classifiers are created after all 23 EClasses, taking classifier ids 23
	 * to 26.
	 */
	private EEnum joinTypeEnum = null;

	private EEnum pseudoCellTypeEnum = null;

	/**
	 * Wraps the ICellEvaluator Java type so it can serve as the upper bound of
	 * NativeCellDescriptor.implementationClass.
	 */
	private EDataType iCellEvaluatorType = null;

	/**
	 * Wraps IQueryExecutor.Provider; the UML annotation records that dotted nested name, which
	 * differs from the classifier name IQueryExecutorProvider.
	 */
	private EDataType iQueryExecutorProviderType = null;

	/**
	 * Private, so instances come only through init(); the super call fixes the namespace URI and
	 * attaches TableFactory.eINSTANCE as the factory that getTableFactory returns.
	 */
	private TablePackageImpl() {
		super(PACKAGE_NS_URI, TableFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of this loaded class; once true, init() builds
	 * nothing and only looks the package up.
	 */
	private static boolean isInited = false;

	public static TablePackage init() {
		// Repeat calls skip construction and return whatever the global registry holds for the
		// namespace URI.
		if (isInited) return (TablePackage)EPackage.Registry.INSTANCE.getEPackage(PACKAGE_NS_URI);

		// Reuses an object already registered under this URI if it is a TablePackageImpl,
		// otherwise constructs a fresh one; any other registered object is ignored here and
		// replaced by the put at the end.
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.get(PACKAGE_NS_URI) instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.get(PACKAGE_NS_URI) : new TablePackageImpl());

		// Set before the contents are built, so a call to init() made during building takes the
		// early return instead of starting a second build.
		isInited = true;

		// Forces the Ecore package to initialize, because initializePackageContents fetches it
		// from the registry and uses its EModelElement, EClass, EObject and data-type classifiers.
		EcorePackage.eINSTANCE.eClass();

		// Creation must come first: initializePackageContents only reads the fields and feature
		// lists that this step fills.
		theTablePackage.createPackageContents();

		theTablePackage.initializePackageContents();

		// Called only after both build steps have finished, since it marks the completed metamodel
		// as frozen.
		theTablePackage.freeze();

		// Registering under the namespace URI lets later init() calls and lookups by URI find this
		// same instance.
		EPackage.Registry.INSTANCE.put(PACKAGE_NS_URI, theTablePackage);
		return theTablePackage;
	}

	@Override
	public EClass getTable() {
		return table;
	}

	/**
	 * Indexes the class's own feature list, not the feature id: row is the first feature created
	 * for Table, so it sits at position 0 while its feature id is 1.
	 */
	@Override
	public EReference getTable_Row() {
		return (EReference)table.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTable_Column() {
		return (EReference)table.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTable_RowTupleType() {
		return (EReference)table.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTable_ColumnTupleType() {
		return (EReference)table.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is the first attribute created for Table; the cast to EAttribute holds only while
	 * createPackageContents keeps the four references ahead of the two attributes.
	 */
	@Override
	public EAttribute getTable_RowProjectable() {
		return (EAttribute)table.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTable_ColumnProjectable() {
		return (EAttribute)table.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getDataset() {
		return dataset;
	}

	@Override
	public EReference getDataset_ElementType() {
		// Position 0 matches the first createEReference call for Dataset; this reference and
		// ElementType.dataset are opposites of each other.
		return (EReference)dataset.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataset_TupleType() {
		return (EReference)dataset.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataset_Projectable() {
		return (EAttribute)dataset.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getElementType() {
		return elementType;
	}

	@Override
	public EReference getElementType_ResultType() {
		return (EReference)elementType.getEStructuralFeatures().get(0);
	}

	/**
	 * indexOfDataset sits between two references; the reference, attribute, reference order in
	 * createPackageContents is what makes position 1 an attribute.
	 */
	@Override
	public EAttribute getElementType_IndexOfDataset() {
		return (EAttribute)elementType.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getElementType_Dataset() {
		return (EReference)elementType.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicDataset() {
		return dynamicDataset;
	}

	/**
	 * Position 0 in DynamicDataset's own list, although its feature id is 4, because Dataset's
	 * three features and the annotation feature inherited from EModelElement take ids 0 to 3.
	 */
	@Override
	public EReference getDynamicDataset_Query() {
		return (EReference)dynamicDataset.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicDataset_Header() {
		return (EReference)dynamicDataset.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynamicDataset_Cell() {
		return (EReference)dynamicDataset.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDataQuery() {
		return dataQuery;
	}

	@Override
	public EReference getDataQuery_Dependency() {
		return (EReference)dataQuery.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataQuery_Distinguishable() {
		return (EAttribute)dataQuery.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 of DataQuery's own list; this reference and DynamicDataset.query are opposites.
	 */
	@Override
	public EReference getDataQuery_Owner() {
		return (EReference)dataQuery.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCellDescriptor() {
		return cellDescriptor;
	}

	@Override
	public EAttribute getCellDescriptor_LineWrap() {
		return (EAttribute)cellDescriptor.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNativeCellDescriptor() {
		return nativeCellDescriptor;
	}

	@Override
	public EAttribute getNativeCellDescriptor_Implementation() {
		return (EAttribute)nativeCellDescriptor.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNativeCellDescriptor_ImplementationClass() {
		return (EAttribute)nativeCellDescriptor.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getObjectDataQuery() {
		return objectDataQuery;
	}

	@Override
	public EReference getObjectDataQuery_Object() {
		return (EReference)objectDataQuery.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getObjectDataQuery_OwnedObject() {
		return (EReference)objectDataQuery.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getObjectDataQuery_Metaclass() {
		return (EReference)objectDataQuery.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getObjectDataQuery_Traversal() {
		return (EAttribute)objectDataQuery.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getJoinReference() {
		return joinReference;
	}

	/**
	 * Position 0 here has feature id 8: DataQuery's chain supplies ids 0 to 6 and FeaturePath, the
	 * second supertype, adds its segment as id 7.
	 */
	@Override
	public EAttribute getJoinReference_JoinType() {
		return (EAttribute)joinReference.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getJoinReference_Origin() {
		return (EReference)joinReference.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFeaturePath() {
		return featurePath;
	}

	@Override
	public EReference getFeaturePath_Segment() {
		return (EReference)featurePath.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFeatureSegment() {
		return featureSegment;
	}

	@Override
	public EReference getFeatureSegment_Feature() {
		return (EReference)featureSegment.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFeatureSegment_Inverse() {
		return (EAttribute)featureSegment.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFeatureSegment_Path() {
		// Opposite of FeaturePath.segment, so each segment points back to the single path that
		// contains it.
		return (EReference)featureSegment.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getNativeDataQuery() {
		return nativeDataQuery;
	}

	@Override
	public EReference getNativeDataQuery_Metaclass() {
		return (EReference)nativeDataQuery.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNativeDataQuery_Implementation() {
		return (EAttribute)nativeDataQuery.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNativeDataQuery_ImplementationClass() {
		return (EAttribute)nativeDataQuery.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getFixedDataset() {
		return fixedDataset;
	}

	@Override
	public EReference getFixedDataset_ElementSet() {
		return (EReference)fixedDataset.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getElementSet() {
		return elementSet;
	}

	@Override
	public EReference getElementSet_Metaclass() {
		return (EReference)elementSet.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getElementSet_Element() {
		return (EReference)elementSet.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getElementSet_Projectable() {
		return (EAttribute)elementSet.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getElementSet_Owner() {
		// Opposite of FixedDataset.elementSet and annotated below as redefining
		// ElementType.dataset.
		return (EReference)elementSet.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getObjectElement() {
		return objectElement;
	}

	@Override
	public EReference getObjectElement_Header() {
		return (EReference)objectElement.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getObjectElement_Cell() {
		return (EReference)objectElement.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getObjectElement_Object() {
		return (EReference)objectElement.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getObjectElement_OwnedObject() {
		return (EReference)objectElement.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getFixedCellDescriptor() {
		return fixedCellDescriptor;
	}

	@Override
	public EAttribute getFixedCellDescriptor_Label() {
		return (EAttribute)fixedCellDescriptor.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPropertyCellDescriptor() {
		return propertyCellDescriptor;
	}

	/**
	 * Feature id 3: CellDescriptor's lineWrap takes 1 and FeaturePath's segment takes 2, so origin
	 * and readOnly become 3 and 4.
	 */
	@Override
	public EAttribute getPropertyCellDescriptor_Origin() {
		return (EAttribute)propertyCellDescriptor.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPropertyCellDescriptor_ReadOnly() {
		return (EAttribute)propertyCellDescriptor.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGrid() {
		return grid;
	}

	/**
	 * Grid has no supertype, so its positions and feature ids coincide: tuple is both position 0
	 * and id 0.
	 */
	@Override
	public EReference getGrid_Tuple() {
		return (EReference)grid.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGrid_RowTuple() {
		return (EReference)grid.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGrid_ColumnTuple() {
		return (EReference)grid.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getGrid_Row() {
		return (EReference)grid.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getGrid_Table() {
		return (EReference)grid.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getGrid_Materialized() {
		return (EAttribute)grid.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getTuple() {
		return tuple;
	}

	@Override
	public EReference getTuple_Element() {
		return (EReference)tuple.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTuple_Dataset() {
		return (EReference)tuple.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTuple_Index() {
		return (EAttribute)tuple.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTuple_IndexOfDataset() {
		return (EAttribute)tuple.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTuple_Grid() {
		return (EReference)tuple.getEStructuralFeatures().get(4);
	}

	/**
	 * Reads the operations list, not the features; getElementObject is the only operation created
	 * for Tuple, so it is at position 0.
	 */
	@Override
	public EOperation getTuple__GetElementObject__int() {
		return (EOperation)tuple.getEOperations().get(0);
	}

	@Override
	public EClass getElement() {
		return element;
	}

	@Override
	public EReference getElement_Object() {
		return (EReference)element.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getElement_Tuple() {
		return (EReference)element.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRow() {
		return row;
	}

	@Override
	public EReference getRow_Cell() {
		return (EReference)row.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRow_RowTuple() {
		return (EReference)row.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRow_RowIndex() {
		return (EAttribute)row.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRow_Grid() {
		return (EReference)row.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCell() {
		return cell;
	}

	@Override
	public EReference getCell_RowTuple() {
		return (EReference)cell.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCell_ColumnTuple() {
		return (EReference)cell.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCell_ColumnIndex() {
		return (EAttribute)cell.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCell_Colspan() {
		return (EAttribute)cell.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCell_Rowspan() {
		return (EAttribute)cell.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getCell_Row() {
		// Opposite of Row.cell, which contains the cell, so this gives each cell its owning row.
		return (EReference)cell.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getPseudoCellDescriptor() {
		return pseudoCellDescriptor;
	}

	@Override
	public EAttribute getPseudoCellDescriptor_CellType() {
		return (EAttribute)pseudoCellDescriptor.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getJoinType() {
		return joinTypeEnum;
	}

	@Override
	public EEnum getPseudoCellType() {
		return pseudoCellTypeEnum;
	}

	@Override
	public EDataType getICellEvaluator() {
		return iCellEvaluatorType;
	}

	@Override
	public EDataType getIQueryExecutorProvider() {
		return iQueryExecutorProviderType;
	}

	@Override
	public TableFactory getTableFactory() {
		// Casts the factory handed to the constructor; the cast holds because that factory is
		// TableFactory.eINSTANCE.
		return (TableFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call does nothing and the classifier fields are not
	 * replaced.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates every classifier and feature in a fixed order; the int passed to createEClass,
	 * createEEnum or createEDataType is the classifier id, and the int passed to createEReference
	 * or createEAttribute is the feature id, counted after the features the class will inherit.
	 * Only the shapes are made here; names, types and bounds come in initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Table's ids start at 1 because id 0 belongs to the annotation feature inherited from
		// EModelElement, a supertype added later in initializePackageContents.
		table = createEClass(TABLE);
		createEReference(table, TABLE__ROW);
		createEReference(table, TABLE__COLUMN);
		createEReference(table, TABLE__ROW_TUPLE_TYPE);
		createEReference(table, TABLE__COLUMN_TUPLE_TYPE);
		createEAttribute(table, TABLE__ROW_PROJECTABLE);
		createEAttribute(table, TABLE__COLUMN_PROJECTABLE);

		// Dataset takes ids 1 to 3 after the inherited id 0; its subclasses DynamicDataset and
		// FixedDataset continue numbering from 4.
		dataset = createEClass(DATASET);
		createEReference(dataset, DATASET__ELEMENT_TYPE);
		createEReference(dataset, DATASET__TUPLE_TYPE);
		createEAttribute(dataset, DATASET__PROJECTABLE);

		elementType = createEClass(ELEMENT_TYPE);
		createEReference(elementType, ELEMENT_TYPE__RESULT_TYPE);
		createEAttribute(elementType, ELEMENT_TYPE__INDEX_OF_DATASET);
		createEReference(elementType, ELEMENT_TYPE__DATASET);

		// Continues after Dataset's ids 0 to 3, so the query reference is id 4 and cell is id 6.
		dynamicDataset = createEClass(DYNAMIC_DATASET);
		createEReference(dynamicDataset, DYNAMIC_DATASET__QUERY);
		createEReference(dynamicDataset, DYNAMIC_DATASET__HEADER);
		createEReference(dynamicDataset, DYNAMIC_DATASET__CELL);

		// Starts at 4 because ElementType, its supertype, ends at id 3.
		dataQuery = createEClass(DATA_QUERY);
		createEReference(dataQuery, DATA_QUERY__DEPENDENCY);
		createEAttribute(dataQuery, DATA_QUERY__DISTINGUISHABLE);
		createEReference(dataQuery, DATA_QUERY__OWNER);

		cellDescriptor = createEClass(CELL_DESCRIPTOR);
		createEAttribute(cellDescriptor, CELL_DESCRIPTOR__LINE_WRAP);

		nativeCellDescriptor = createEClass(NATIVE_CELL_DESCRIPTOR);
		createEAttribute(nativeCellDescriptor, NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION);
		createEAttribute(nativeCellDescriptor, NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION_CLASS);

		// ObjectDataQuery extends DataQuery, which ends at id 6, so its four features take ids 7
		// to 10.
		objectDataQuery = createEClass(OBJECT_DATA_QUERY);
		createEReference(objectDataQuery, OBJECT_DATA_QUERY__OBJECT);
		createEReference(objectDataQuery, OBJECT_DATA_QUERY__OWNED_OBJECT);
		createEReference(objectDataQuery, OBJECT_DATA_QUERY__METACLASS);
		createEAttribute(objectDataQuery, OBJECT_DATA_QUERY__TRAVERSAL);

		// Two supertypes: DataQuery supplies ids 0 to 6 and FeaturePath adds segment as id 7, so
		// joinType and origin take 8 and 9.
		joinReference = createEClass(JOIN_REFERENCE);
		createEAttribute(joinReference, JOIN_REFERENCE__JOIN_TYPE);
		createEReference(joinReference, JOIN_REFERENCE__ORIGIN);

		featurePath = createEClass(FEATURE_PATH);
		createEReference(featurePath, FEATURE_PATH__SEGMENT);

		featureSegment = createEClass(FEATURE_SEGMENT);
		createEReference(featureSegment, FEATURE_SEGMENT__FEATURE);
		createEAttribute(featureSegment, FEATURE_SEGMENT__INVERSE);
		createEReference(featureSegment, FEATURE_SEGMENT__PATH);

		// Also extends DataQuery, so its features begin at 7 just like ObjectDataQuery's.
		nativeDataQuery = createEClass(NATIVE_DATA_QUERY);
		createEReference(nativeDataQuery, NATIVE_DATA_QUERY__METACLASS);
		createEAttribute(nativeDataQuery, NATIVE_DATA_QUERY__IMPLEMENTATION);
		createEAttribute(nativeDataQuery, NATIVE_DATA_QUERY__IMPLEMENTATION_CLASS);

		// Extends Dataset, so its single reference follows Dataset's ids 0 to 3.
		fixedDataset = createEClass(FIXED_DATASET);
		createEReference(fixedDataset, FIXED_DATASET__ELEMENT_SET);

		// Extends ElementType, whose ids end at 3, so its four features take 4 to 7.
		elementSet = createEClass(ELEMENT_SET);
		createEReference(elementSet, ELEMENT_SET__METACLASS);
		createEReference(elementSet, ELEMENT_SET__ELEMENT);
		createEAttribute(elementSet, ELEMENT_SET__PROJECTABLE);
		createEReference(elementSet, ELEMENT_SET__OWNER);

		objectElement = createEClass(OBJECT_ELEMENT);
		createEReference(objectElement, OBJECT_ELEMENT__HEADER);
		createEReference(objectElement, OBJECT_ELEMENT__CELL);
		createEReference(objectElement, OBJECT_ELEMENT__OBJECT);
		createEReference(objectElement, OBJECT_ELEMENT__OWNED_OBJECT);

		fixedCellDescriptor = createEClass(FIXED_CELL_DESCRIPTOR);
		createEAttribute(fixedCellDescriptor, FIXED_CELL_DESCRIPTOR__LABEL);

		// CellDescriptor supplies id 1 and FeaturePath supplies id 2, leaving 3 and 4 for origin
		// and readOnly.
		propertyCellDescriptor = createEClass(PROPERTY_CELL_DESCRIPTOR);
		createEAttribute(propertyCellDescriptor, PROPERTY_CELL_DESCRIPTOR__ORIGIN);
		createEAttribute(propertyCellDescriptor, PROPERTY_CELL_DESCRIPTOR__READ_ONLY);

		// Gets classifier id 17 although its field is declared last; classifier ids follow this
		// creation order, not the field order.
		pseudoCellDescriptor = createEClass(PSEUDO_CELL_DESCRIPTOR);
		createEAttribute(pseudoCellDescriptor, PSEUDO_CELL_DESCRIPTOR__CELL_TYPE);

		// Grid, Tuple, Element, Row and Cell get no supertypes in initializePackageContents, so
		// their feature ids start at 0.
		grid = createEClass(GRID);
		createEReference(grid, GRID__TUPLE);
		createEReference(grid, GRID__ROW_TUPLE);
		createEReference(grid, GRID__COLUMN_TUPLE);
		createEReference(grid, GRID__ROW);
		createEReference(grid, GRID__TABLE);
		createEAttribute(grid, GRID__MATERIALIZED);

		tuple = createEClass(TUPLE);
		createEReference(tuple, TUPLE__ELEMENT);
		createEReference(tuple, TUPLE__DATASET);
		createEAttribute(tuple, TUPLE__INDEX);
		createEAttribute(tuple, TUPLE__INDEX_OF_DATASET);
		createEReference(tuple, TUPLE__GRID);
		// Operations are numbered separately from features, so the first operation of Tuple gets
		// id 0.
		createEOperation(tuple, TUPLE___GET_ELEMENT_OBJECT__INT);

		element = createEClass(ELEMENT);
		createEReference(element, ELEMENT__OBJECT);
		createEReference(element, ELEMENT__TUPLE);

		row = createEClass(ROW);
		createEReference(row, ROW__CELL);
		createEReference(row, ROW__ROW_TUPLE);
		createEAttribute(row, ROW__ROW_INDEX);
		createEReference(row, ROW__GRID);

		cell = createEClass(CELL);
		createEReference(cell, CELL__ROW_TUPLE);
		createEReference(cell, CELL__COLUMN_TUPLE);
		createEAttribute(cell, CELL__COLUMN_INDEX);
		createEAttribute(cell, CELL__COLSPAN);
		createEAttribute(cell, CELL__ROWSPAN);
		createEReference(cell, CELL__ROW);

		// Classifier ids continue after the 23 classes numbered 0 to 22.
		joinTypeEnum = createEEnum(JOIN_TYPE);

		pseudoCellTypeEnum = createEEnum(PSEUDO_CELL_TYPE);

		iCellEvaluatorType = createEDataType(I_CELL_EVALUATOR);
		iQueryExecutorProviderType = createEDataType(IQUERY_EXECUTOR_PROVIDER);
	}

	/**
	 * Guards initializePackageContents so supertypes, literals and annotations are not added
	 * twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, as it only fills in the objects that step allocated:
	 * package identity, supertypes, each class with its features, enums, data types, then the
	 * resource and annotations.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(PACKAGE_NAME);
		setNsPrefix(PACKAGE_NS_PREFIX);
		setNsURI(PACKAGE_NS_URI);

		// Looked up from the registry, which finds it because init() forced EcorePackage to
		// initialize first.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Classes with no parent from this package derive from EModelElement, which reserves
		// feature id 0 used throughout createPackageContents.
		table.getESuperTypes().add(theEcorePackage.getEModelElement());
		dataset.getESuperTypes().add(theEcorePackage.getEModelElement());
		elementType.getESuperTypes().add(theEcorePackage.getEModelElement());
		dynamicDataset.getESuperTypes().add(this.getDataset());
		dataQuery.getESuperTypes().add(this.getElementType());
		cellDescriptor.getESuperTypes().add(theEcorePackage.getEModelElement());
		nativeCellDescriptor.getESuperTypes().add(this.getCellDescriptor());
		objectDataQuery.getESuperTypes().add(this.getDataQuery());
		// JoinReference and PropertyCellDescriptor take two supertypes each; the second
		// supertype's features come after the first's, which matches the ids chosen in
		// createPackageContents.
		joinReference.getESuperTypes().add(this.getDataQuery());
		joinReference.getESuperTypes().add(this.getFeaturePath());
		featurePath.getESuperTypes().add(theEcorePackage.getEModelElement());
		featureSegment.getESuperTypes().add(theEcorePackage.getEModelElement());
		nativeDataQuery.getESuperTypes().add(this.getDataQuery());
		fixedDataset.getESuperTypes().add(this.getDataset());
		elementSet.getESuperTypes().add(this.getElementType());
		objectElement.getESuperTypes().add(theEcorePackage.getEModelElement());
		fixedCellDescriptor.getESuperTypes().add(this.getCellDescriptor());
		propertyCellDescriptor.getESuperTypes().add(this.getCellDescriptor());
		propertyCellDescriptor.getESuperTypes().add(this.getFeaturePath());
		pseudoCellDescriptor.getESuperTypes().add(this.getCellDescriptor());

		// In the calls below, a lower bound of 1 means required, an upper bound of -1 means
		// unbounded, and the flags give transient, volatile, changeable, containment, proxy
		// resolution, unsettable, unique, derived and ordered in that order.
		initEClass(table, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTable_Row(), this.getDataset(), null, "row", null, 1, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_Column(), this.getDataset(), null, "column", null, 1, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Derived, transient, volatile and not changeable, so this feature is computed by the
		// implementation class and is neither stored in a field nor saved.
		initEReference(getTable_RowTupleType(), theEcorePackage.getEClass(), null, "rowTupleType", null, 1, -1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getTable_ColumnTupleType(), theEcorePackage.getEClass(), null, "columnTupleType", null, 1, -1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTable_RowProjectable(), ecorePackage.getEBoolean(), "rowProjectable", null, 1, 1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTable_ColumnProjectable(), ecorePackage.getEBoolean(), "columnProjectable", null, 1, 1, Table.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		// Abstract, so instances are of a subclass; in this package those are DynamicDataset and
		// FixedDataset.
		initEClass(dataset, Dataset.class, "Dataset", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Opposite of ElementType.dataset; both ends are derived and read-only, and
		// DynamicDataset.query and FixedDataset.elementSet are annotated below as redefining them.
		initEReference(getDataset_ElementType(), this.getElementType(), this.getElementType_Dataset(), "elementType", null, 1, -1, Dataset.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getDataset_TupleType(), theEcorePackage.getEClass(), null, "tupleType", null, 1, -1, Dataset.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDataset_Projectable(), ecorePackage.getEBoolean(), "projectable", null, 1, 1, Dataset.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(elementType, ElementType.class, "ElementType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementType_ResultType(), theEcorePackage.getEClass(), null, "resultType", null, 1, 1, ElementType.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		// Default literal -1; Tuple's index and indexOfDataset use the same default.
		initEAttribute(getElementType_IndexOfDataset(), ecorePackage.getEInt(), "indexOfDataset", "-1", 1, 1, ElementType.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getElementType_Dataset(), this.getDataset(), this.getDataset_ElementType(), "dataset", null, 1, 1, ElementType.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(dynamicDataset, DynamicDataset.class, "DynamicDataset", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment with opposite DataQuery.owner, so adding a query sets its owner and a query
		// sits in at most one dataset.
		initEReference(getDynamicDataset_Query(), this.getDataQuery(), this.getDataQuery_Owner(), "query", null, 1, -1, DynamicDataset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// header accepts any CellDescriptor subclass and may be empty, whereas cell below accepts
		// only NativeCellDescriptor.
		initEReference(getDynamicDataset_Header(), this.getCellDescriptor(), null, "header", null, 0, -1, DynamicDataset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDynamicDataset_Cell(), this.getNativeCellDescriptor(), null, "cell", null, 0, -1, DynamicDataset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(dataQuery, DataQuery.class, "DataQuery", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Derived, read-only list of other queries; JoinReference.origin is annotated as
		// redefining it.
		initEReference(getDataQuery_Dependency(), this.getDataQuery(), null, "dependency", null, 0, -1, DataQuery.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDataQuery_Distinguishable(), ecorePackage.getEBoolean(), "distinguishable", null, 1, 1, DataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDataQuery_Owner(), this.getDynamicDataset(), this.getDynamicDataset_Query(), "owner", null, 1, 1, DataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(cellDescriptor, CellDescriptor.class, "CellDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCellDescriptor_LineWrap(), ecorePackage.getEBoolean(), "lineWrap", null, 1, 1, CellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(nativeCellDescriptor, NativeCellDescriptor.class, "NativeCellDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNativeCellDescriptor_Implementation(), ecorePackage.getEString(), "implementation", null, 1, 1, NativeCellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Builds the generic type Class<? extends ICellEvaluator>: an EJavaClass with one wildcard
		// argument whose upper bound is the ICellEvaluator data type.
		EGenericType g1 = createEGenericType(theEcorePackage.getEJavaClass());
		EGenericType g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(this.getICellEvaluator()));
		// Derived, transient and volatile yet changeable, so both reading and setting it are left
		// to the implementation class and nothing is stored or saved directly.
		initEAttribute(getNativeCellDescriptor_ImplementationClass(), g1, "implementationClass", null, 1, 1, NativeCellDescriptor.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(objectDataQuery, ObjectDataQuery.class, "ObjectDataQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// object is a required, ordered, non-owning list of any EObject; ownedObject below owns
		// its entries and is annotated as a subset of object.
		initEReference(getObjectDataQuery_Object(), theEcorePackage.getEObject(), null, "object", null, 1, -1, ObjectDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getObjectDataQuery_OwnedObject(), theEcorePackage.getEObject(), null, "ownedObject", null, 0, -1, ObjectDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getObjectDataQuery_Metaclass(), theEcorePackage.getEClass(), null, "metaclass", null, 1, 1, ObjectDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getObjectDataQuery_Traversal(), ecorePackage.getEBoolean(), "traversal", null, 1, 1, ObjectDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(joinReference, JoinReference.class, "JoinReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Defaults to INNER, one of the two literals added to JoinType further down.
		initEAttribute(getJoinReference_JoinType(), this.getJoinType(), "joinType", "INNER", 1, 1, JoinReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getJoinReference_Origin(), this.getDataQuery(), null, "origin", null, 1, 1, JoinReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featurePath, FeaturePath.class, "FeaturePath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment with opposite FeatureSegment.path; at least one segment is required.
		initEReference(getFeaturePath_Segment(), this.getFeatureSegment(), this.getFeatureSegment_Path(), "segment", null, 1, -1, FeaturePath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featureSegment, FeatureSegment.class, "FeatureSegment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFeatureSegment_Feature(), theEcorePackage.getEStructuralFeature(), null, "feature", null, 1, 1, FeatureSegment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getFeatureSegment_Inverse(), ecorePackage.getEBoolean(), "inverse", null, 1, 1, FeatureSegment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeatureSegment_Path(), this.getFeaturePath(), this.getFeaturePath_Segment(), "path", null, 1, 1, FeatureSegment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(nativeDataQuery, NativeDataQuery.class, "NativeDataQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNativeDataQuery_Metaclass(), theEcorePackage.getEClass(), null, "metaclass", null, 1, 1, NativeDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getNativeDataQuery_Implementation(), ecorePackage.getEString(), "implementation", null, 1, 1, NativeDataQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Reuses g1 and g2 to build Class<? extends IQueryExecutor.Provider> in the same way as
		// for NativeCellDescriptor.
		g1 = createEGenericType(theEcorePackage.getEJavaClass());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		g2.setEUpperBound(createEGenericType(this.getIQueryExecutorProvider()));
		initEAttribute(getNativeDataQuery_ImplementationClass(), g1, "implementationClass", null, 1, 1, NativeDataQuery.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(fixedDataset, FixedDataset.class, "FixedDataset", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Ordered containment with opposite ElementSet.owner, requiring at least one element set.
		initEReference(getFixedDataset_ElementSet(), this.getElementSet(), this.getElementSet_Owner(), "elementSet", null, 1, -1, FixedDataset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementSet, ElementSet.class, "ElementSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementSet_Metaclass(), theEcorePackage.getEClass(), null, "metaclass", null, 1, 1, ElementSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Owns its ObjectElement entries; at least one is required.
		initEReference(getElementSet_Element(), this.getObjectElement(), null, "element", null, 1, -1, ElementSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getElementSet_Projectable(), ecorePackage.getEBoolean(), "projectable", null, 1, 1, ElementSet.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getElementSet_Owner(), this.getFixedDataset(), this.getFixedDataset_ElementSet(), "owner", null, 1, 1, ElementSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(objectElement, ObjectElement.class, "ObjectElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional single header restricted to FixedCellDescriptor, while cell below accepts any
		// CellDescriptor.
		initEReference(getObjectElement_Header(), this.getFixedCellDescriptor(), null, "header", null, 0, 1, ObjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getObjectElement_Cell(), this.getCellDescriptor(), null, "cell", null, 0, 1, ObjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getObjectElement_Object(), theEcorePackage.getEObject(), null, "object", null, 0, 1, ObjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getObjectElement_OwnedObject(), theEcorePackage.getEObject(), null, "ownedObject", null, 0, 1, ObjectElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(fixedCellDescriptor, FixedCellDescriptor.class, "FixedCellDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFixedCellDescriptor_Label(), ecorePackage.getEString(), "label", null, 1, 1, FixedCellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(propertyCellDescriptor, PropertyCellDescriptor.class, "PropertyCellDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPropertyCellDescriptor_Origin(), theEcorePackage.getEInt(), "origin", null, 1, 1, PropertyCellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPropertyCellDescriptor_ReadOnly(), ecorePackage.getEBoolean(), "readOnly", null, 1, 1, PropertyCellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(pseudoCellDescriptor, PseudoCellDescriptor.class, "PseudoCellDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPseudoCellDescriptor_CellType(), this.getPseudoCellType(), "cellType", null, 1, 1, PseudoCellDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(grid, Grid.class, "Grid", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 2 because this derived union covers rowTuple and columnTuple, each required
		// at least once, so a valid grid holds at least 1 + 1 tuples.
		initEReference(getGrid_Tuple(), this.getTuple(), this.getTuple_Grid(), "tuple", null, 2, -1, Grid.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getGrid_RowTuple(), this.getTuple(), null, "rowTuple", null, 1, -1, Grid.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGrid_ColumnTuple(), this.getTuple(), null, "columnTuple", null, 1, -1, Grid.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Opposite of Row.grid; the grid owns its rows, and there may be none.
		initEReference(getGrid_Row(), this.getRow(), this.getRow_Grid(), "row", null, 0, -1, Grid.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGrid_Table(), this.getTable(), null, "table", null, 1, 1, Grid.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getGrid_Materialized(), ecorePackage.getEBoolean(), "materialized", null, 1, 1, Grid.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(tuple, Tuple.class, "Tuple", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment with opposite Element.tuple, so each element belongs to exactly one tuple.
		initEReference(getTuple_Element(), this.getElement(), this.getElement_Tuple(), "element", null, 1, -1, Tuple.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getTuple_Dataset(), this.getDataset(), null, "dataset", null, 1, 1, Tuple.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Derived and read-only with default -1.
		initEAttribute(getTuple_Index(), ecorePackage.getEInt(), "index", "-1", 1, 1, Tuple.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTuple_IndexOfDataset(), ecorePackage.getEInt(), "indexOfDataset", "-1", 1, 1, Tuple.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		// Read-only derived opposite of Grid.tuple.
		initEReference(getTuple_Grid(), this.getGrid(), this.getGrid_Tuple(), "grid", null, 1, 1, Tuple.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		// Declares getElementObject(index) returning an optional EObject with one required int
		// parameter; only the signature is recorded here.
		EOperation op = initEOperation(getTuple__GetElementObject__int(), theEcorePackage.getEObject(), "getElementObject", 0, 1, IS_UNIQUE, !IS_ORDERED);
		addEParameter(op, theEcorePackage.getEInt(), "index", 1, 1, IS_UNIQUE, !IS_ORDERED);

		initEClass(element, Element.class, "Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElement_Object(), theEcorePackage.getEObject(), null, "object", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getElement_Tuple(), this.getTuple(), this.getTuple_Element(), "tuple", null, 1, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(row, Row.class, "Row", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRow_Cell(), this.getCell(), this.getCell_Row(), "cell", null, 1, -1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getRow_RowTuple(), this.getTuple(), null, "rowTuple", null, 1, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Derived and read-only, so the index is computed rather than stored.
		initEAttribute(getRow_RowIndex(), ecorePackage.getEInt(), "rowIndex", null, 1, 1, Row.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getRow_Grid(), this.getGrid(), this.getGrid_Row(), "grid", null, 1, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(cell, Cell.class, "Cell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rowTuple is derived and read-only, while columnTuple below is a stored, changeable
		// reference.
		initEReference(getCell_RowTuple(), this.getTuple(), null, "rowTuple", null, 1, 1, Cell.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getCell_ColumnTuple(), this.getTuple(), null, "columnTuple", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCell_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 1, 1, Cell.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCell_Colspan(), ecorePackage.getEInt(), "colspan", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getCell_Rowspan(), ecorePackage.getEInt(), "rowspan", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getCell_Row(), this.getRow(), this.getRow_Cell(), "row", null, 1, 1, Cell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// JoinType gets two literals, INNER and OUTER; JoinReference.joinType defaults to the
		// first.
		initEEnum(joinTypeEnum, JoinType.class, "JoinType");
		addEEnumLiteral(joinTypeEnum, JoinType.INNER);
		addEEnumLiteral(joinTypeEnum, JoinType.OUTER);

		initEEnum(pseudoCellTypeEnum, PseudoCellType.class, "PseudoCellType");
		// PseudoCellType has a single literal.
		addEEnumLiteral(pseudoCellTypeEnum, PseudoCellType.ROW_NUMBER);

		// Points both data types at existing Java types instead of generated classes.
		initEDataType(iCellEvaluatorType, ICellEvaluator.class, "ICellEvaluator", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(iQueryExecutorProviderType, IQueryExecutor.Provider.class, "IQueryExecutorProvider", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Puts the package into a resource under its namespace URI, the same URI the annotation
		// fragments below are built from.
		createResource(PACKAGE_NS_URI);

		// Annotations come last, once every feature has its name, so fragments such as
		// //Dataset/elementType match real features.
		createUMLAnnotations();
		createRedefinesAnnotations();
		createSubsetsAnnotations();
		createUnionAnnotations();
	}

	/**
	 * Records names from the UML source under the UML2 source key: the package as "Table" although
	 * setName gave "table", and the provider type with its dotted nested name.
	 */
	protected void createUMLAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		addAnnotation
		  (this,
		   source,
		   new String[] {
			   "originalName", "Table"
		   });
		addAnnotation
		  (iQueryExecutorProviderType,
		   source,
		   new String[] {
			   "originalName", "IQueryExecutor.Provider"
		   });
	}

	/**
	 * Marks features that narrow an inherited one; each URI is the namespace URI plus a fragment
	 * //Class/feature naming the redefined feature. Only metadata is stored here; nothing in this
	 * method enforces it.
	 */
	protected void createRedefinesAnnotations() {
		String source = "redefines";
		addAnnotation
		  (getDynamicDataset_Query(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//Dataset/elementType")
		   });
		addAnnotation
		  (getDataQuery_Owner(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ElementType/dataset")
		   });
		// ObjectDataQuery, NativeDataQuery and ElementSet each give their result type through
		// their own metaclass reference, recorded as redefining ElementType.resultType.
		addAnnotation
		  (getObjectDataQuery_Metaclass(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ElementType/resultType")
		   });
		// A join's origin query is recorded as redefining the derived DataQuery.dependency list.
		addAnnotation
		  (getJoinReference_Origin(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//DataQuery/dependency")
		   });
		addAnnotation
		  (getNativeDataQuery_Metaclass(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ElementType/resultType")
		   });
		addAnnotation
		  (getFixedDataset_ElementSet(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//Dataset/elementType")
		   });
		addAnnotation
		  (getElementSet_Metaclass(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ElementType/resultType")
		   });
		addAnnotation
		  (getElementSet_Owner(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ElementType/dataset")
		   });
	}

	/**
	 * Marks one feature's values as a subset of another's; for example, owned objects of a query
	 * are also among its object list.
	 */
	protected void createSubsetsAnnotations() {
		String source = "subsets";
		addAnnotation
		  (getObjectDataQuery_OwnedObject(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ObjectDataQuery/object")
		   });
		addAnnotation
		  (getObjectElement_OwnedObject(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//ObjectElement/object")
		   });
		// rowTuple and columnTuple are both recorded as subsets of Grid.tuple, which
		// createUnionAnnotations marks as their union.
		addAnnotation
		  (getGrid_RowTuple(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//Grid/tuple")
		   });
		addAnnotation
		  (getGrid_ColumnTuple(),
		   source,
		   new String[] {
		   },
		   new URI[] {
			   URI.createURI(PACKAGE_NS_URI).appendFragment("//Grid/tuple")
		   });
	}

	/**
	 * An empty detail list: the annotation's presence alone marks Grid.tuple as a union.
	 */
	protected void createUnionAnnotations() {
		String source = "union";
		addAnnotation
		  (getGrid_Tuple(),
		   source,
		   new String[] {
		   });
	}

}

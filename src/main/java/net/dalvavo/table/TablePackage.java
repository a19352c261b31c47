/*
 * Describes the table metamodel as EMF meta-objects: integer ids for classifiers, structural
 * features and one operation, getters that return the matching EClass, EReference, EAttribute,
 * EEnum, EDataType or EOperation, and a nested Literals interface that holds those objects in
 * fields. The getters are instance methods, so callers reach them through eINSTANCE, whose
 * creation runs TablePackageImpl.init(). The Literals fields are filled from those same getters.
 * The int ids need no initialization, and because they are compile-time constants they can serve
 * as switch case labels.
 */
package net.dalvavo.table;

import net.dalvavo.table.impl.TablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so eINSTANCE can also be used through the general EMF package API, such as
 * getEClassifiers() or getNsURI().
 */
public interface TablePackage extends EPackage {
	/**
	 * Name, namespace URI and prefix of the package. EMF's package registry keys packages by
	 * namespace URI, so no two registered packages may share that URI.
	 */
	String PACKAGE_NAME = "table";
	String PACKAGE_NS_URI = "http://dalvavo.net/table/1.0.0/Table";
	String PACKAGE_NS_PREFIX = "table";
	/**
	 * Built the first time the interface is initialized. Reading the String and int constants here
	 * does not trigger that, because they are compile-time constants. Only a non-constant field
	 * such as this one, or anything in Literals, forces TablePackageImpl.init() to run.
	 */
	TablePackage eINSTANCE = TablePackageImpl.init();

	/**
	 * Plain int constants grouped by name stem. In this group, TUPLE_FEATURE_ID_0 and
	 * TUPLE_FEATURE_ID_1 are both 0, so from _2 on each value is its suffix minus one (for example
	 * _8 is 7), and a single switch cannot use both of the first two as case labels.
	 */
	int TUPLE_FEATURE_ID_0 = 0;
	int TUPLE_FEATURE_ID_1 = 0;
	int TUPLE_FEATURE_ID_2 = 1;
	int TUPLE_FEATURE_ID_3 = 2;
	int TUPLE_FEATURE_ID_4 = 3;
	int TUPLE_FEATURE_ID_5 = 4;
	int TUPLE_FEATURE_ID_6 = 5;
	int TUPLE_FEATURE_ID_7 = 6;
	int TUPLE_FEATURE_ID_8 = 7;

	/**
	 * DATASET_FEATURE_ID_1 and DATASET_FEATURE_ID_2 both equal 1, so code that compares values
	 * cannot tell those two names apart.
	 */
	int DATASET_FEATURE_ID_0 = 0;
	int DATASET_FEATURE_ID_1 = 1;
	int DATASET_FEATURE_ID_2 = 1;

	int ELEMENT_FEATURE_ID_0 = 0;
	int ELEMENT_FEATURE_ID_1 = 1;
	int ELEMENT_FEATURE_ID_2 = 2;
	int ELEMENT_FEATURE_ID_3 = 3;
	int ELEMENT_FEATURE_ID_4 = 4;

	int GRID_FEATURE_ID_0 = 0;
	int GRID_FEATURE_ID_1 = 1;
	int GRID_FEATURE_ID_2 = 2;

	int CELL_FEATURE_ID_0 = 0;
	int CELL_FEATURE_ID_1 = 1;
	int CELL_FEATURE_ID_2 = 2;
	int CELL_FEATURE_ID_3 = 3;
	int CELL_FEATURE_ID_4 = 4;

	/**
	 * In this group and the following ones, each value equals its suffix. This group therefore
	 * holds 0, 1 and 3.
	 */
	int CELL_DESCRIPTOR_FEATURE_ID_0 = 0;
	int CELL_DESCRIPTOR_FEATURE_ID_1 = 1;
	int CELL_DESCRIPTOR_FEATURE_ID_3 = 3;

	int ROW_FEATURE_ID_0 = 0;
	int ROW_FEATURE_ID_1 = 1;
	int ROW_FEATURE_ID_2 = 2;
	int ROW_FEATURE_ID_3 = 3;
	int ROW_FEATURE_ID_4 = 4;
	int ROW_FEATURE_ID_5 = 5;
	int ROW_FEATURE_ID_6 = 6;
	int ROW_FEATURE_ID_7 = 7;

	/**
	 * The same suffix rule yields 0, 1 and 4 here; QUERY, SORT, RANGE and FORMAT end in the same
	 * way, on 5, 6, 7 and 8.
	 */
	int COLUMN_FEATURE_ID_0 = 0;
	int COLUMN_FEATURE_ID_1 = 1;
	int COLUMN_FEATURE_ID_4 = 4;

	int PROPERTY_FEATURE_ID_0 = 0;
	int PROPERTY_FEATURE_ID_1 = 1;
	int PROPERTY_FEATURE_ID_2 = 2;
	int PROPERTY_FEATURE_ID_3 = 3;
	int PROPERTY_FEATURE_ID_4 = 4;
	int PROPERTY_FEATURE_ID_5 = 5;
	int PROPERTY_FEATURE_ID_6 = 6;
	int PROPERTY_FEATURE_ID_7 = 7;

	int QUERY_FEATURE_ID_0 = 0;
	int QUERY_FEATURE_ID_1 = 1;
	int QUERY_FEATURE_ID_5 = 5;

	int FILTER_FEATURE_ID_0 = 0;
	int FILTER_FEATURE_ID_1 = 1;
	int FILTER_FEATURE_ID_2 = 2;

	int SORT_FEATURE_ID_0 = 0;
	int SORT_FEATURE_ID_1 = 1;
	int SORT_FEATURE_ID_6 = 6;

	int STYLE_FEATURE_ID_0 = 0;
	int STYLE_FEATURE_ID_1 = 1;
	int STYLE_FEATURE_ID_2 = 2;
	int STYLE_FEATURE_ID_3 = 3;
	int STYLE_FEATURE_ID_4 = 4;

	int RANGE_FEATURE_ID_0 = 0;
	int RANGE_FEATURE_ID_1 = 1;
	int RANGE_FEATURE_ID_7 = 7;

	int VALUE_FEATURE_ID_0 = 0;
	int VALUE_FEATURE_ID_1 = 1;
	int VALUE_FEATURE_ID_2 = 2;
	int VALUE_FEATURE_ID_3 = 3;
	int VALUE_FEATURE_ID_4 = 4;
	int VALUE_FEATURE_ID_5 = 5;
	int VALUE_FEATURE_ID_6 = 6;
	int VALUE_FEATURE_ID_7 = 7;
	int VALUE_FEATURE_ID_8 = 8;
	int VALUE_FEATURE_ID_9 = 9;
	int VALUE_FEATURE_ID_10 = 10;
	int VALUE_FEATURE_ID_11 = 11;

	int FORMAT_FEATURE_ID_0 = 0;
	int FORMAT_FEATURE_ID_1 = 1;
	int FORMAT_FEATURE_ID_8 = 8;

	int LAYOUT_FEATURE_ID_0 = 0;
	int LAYOUT_FEATURE_ID_1 = 1;
	int LAYOUT_FEATURE_ID_2 = 2;
	int LAYOUT_FEATURE_ID_3 = 3;
	int LAYOUT_FEATURE_ID_4 = 4;
	int LAYOUT_FEATURE_ID_5 = 5;
	int LAYOUT_FEATURE_ID_6 = 6;
	int LAYOUT_FEATURE_ID_7 = 7;
	int LAYOUT_FEATURE_ID_8 = 8;
	int LAYOUT_FEATURE_ID_9 = 9;
	int LAYOUT_FEATURE_ID_10 = 10;

	/**
	 * Values 0, 1 and 2, then 9, still following each suffix.
	 */
	int VALIDATION_FEATURE_ID_0 = 0;
	int VALIDATION_FEATURE_ID_1 = 1;
	int VALIDATION_FEATURE_ID_2 = 2;
	int VALIDATION_FEATURE_ID_9 = 9;

	int NOTE_FEATURE_ID_0 = 0;
	int NOTE_FEATURE_ID_1 = 1;
	int NOTE_FEATURE_ID_2 = 2;
	int NOTE_FEATURE_ID_3 = 3;
	int NOTE_FEATURE_ID_4 = 4;
	int NOTE_FEATURE_ID_5 = 5;
	int NOTE_FEATURE_ID_6 = 6;
	int NOTE_FEATURE_ID_7 = 7;
	int NOTE_FEATURE_ID_8 = 8;
	int NOTE_FEATURE_ID_9 = 9;
	int NOTE_FEATURE_ID_10 = 10;

	/**
	 * ANNOTATION_FEATURE_ID_0_ALT and ANNOTATION_FEATURE_ID_1_ALT repeat the values of
	 * ANNOTATION_FEATURE_ID_0 and ANNOTATION_FEATURE_ID_1, so each pair compares equal; the ids 2
	 * to 5 come after 10 in the text but are numbered by suffix.
	 */
	int ANNOTATION_FEATURE_ID_0 = 0;
	int ANNOTATION_FEATURE_ID_1 = 1;
	int ANNOTATION_FEATURE_ID_10 = 10;
	int ANNOTATION_FEATURE_ID_0_ALT = 0;
	int ANNOTATION_FEATURE_ID_1_ALT = 1;
	int ANNOTATION_FEATURE_ID_2 = 2;
	int ANNOTATION_FEATURE_ID_3 = 3;
	int ANNOTATION_FEATURE_ID_4 = 4;
	int ANNOTATION_FEATURE_ID_5 = 5;

	/**
	 * These ints form separate runs. Each name stem mostly restarts at 0, while the interleaved
	 * *_ENUM_ID_n constants carry their own rising sequence, from 11 up to 26.
	 */
	int ENUM_ID_0 = 0;
	int ENUM_ID_1 = 1;
	/**
	 * The *_ENUM_ID_n values lie in the same 11 to 26 range as the classifier ids further down;
	 * for example, UNIT_ENUM_ID_26 and IQUERY_EXECUTOR_PROVIDER are both 26. As bare ints, nothing
	 * keeps one from being used where the other is expected.
	 */
	int ALIGNMENT_ENUM_ID_11 = 11;
	int ALIGNMENT_LEFT = 0;
	int ALIGNMENT_CENTER = 1;
	int ALIGNMENT_RIGHT = 2;
	int ALIGNMENT_JUSTIFY = 3;
	int ALIGNMENT_TOP = 4;
	int ALIGNMENT_BOTTOM = 5;
	/**
	 * BORDER_STYLE_* continues from ALIGNMENT_BOTTOM = 5 instead of restarting at 0, so none of
	 * the values 0 to 8 belongs to both an ALIGNMENT_* and a BORDER_STYLE_* constant.
	 */
	int BORDER_STYLE_NONE = 6;
	int BORDER_STYLE_SOLID = 7;
	int BORDER_STYLE_DOUBLE = 8;
	/**
	 * SORT_* and DIRECTION_* each restart at 0, so SORT_ASCENDING and DIRECTION_DESCENDING are
	 * both 1 and are indistinguishable once passed as ints.
	 */
	int SORT_NONE = 0;
	int SORT_ASCENDING = 1;
	int SORT_ENUM_ID_12 = 12;
	/**
	 * SEVERITY_* forms a single unbroken run from 0 to 5.
	 */
	int SEVERITY_INFO = 0;
	int SEVERITY_WARNING = 1;
	int SEVERITY_ERROR = 2;
	int SEVERITY_FATAL = 3;
	int SEVERITY_DEBUG = 4;
	int SEVERITY_TRACE = 5;
	int DIRECTION_NONE = 0;
	int DIRECTION_DESCENDING = 1;
	int DIRECTION_ENUM_ID_13 = 13;
	int ORIENTATION_0 = 0;
	int ORIENTATION_1 = 1;
	int ORIENTATION_2 = 2;
	int ORIENTATION_3 = 3;
	int SCOPE_0 = 0;
	int SCOPE_1 = 1;
	int SCOPE_ENUM_ID_14 = 14;
	int KIND_0 = 0;
	int KIND_1 = 1;
	int KIND_2 = 2;
	int KIND_3 = 3;
	int KIND_4 = 4;
	int KIND_5 = 5;
	int MODE_0 = 0;
	int MODE_1 = 1;
	int MODE_2 = 2;
	int MODE_ENUM_ID_15 = 15;
	int TYPE_0 = 0;
	int TYPE_1 = 1;
	int TYPE_2 = 2;
	int TYPE_3 = 3;
	int STATE_0 = 0;
	int STATE_1 = 1;
	int STATE_ENUM_ID_16 = 16;
	int FLAG_0 = 0;
	int FLAG_1 = 1;
	int FLAG_2 = 2;
	int FLAG_3 = 3;
	int FLAG_4 = 4;
	int FLAG_5 = 5;
	int FLAG_6 = 6;
	/**
	 * FLAG_0_ALT repeats the value of FLAG_0.
	 */
	int FLAG_0_ALT = 0;
	int FLAG_ENUM_ID_17 = 17;
	int ROLE_0 = 0;
	int ROLE_1 = 1;
	int ROLE_2 = 2;
	int ROLE_3 = 3;
	int ROLE_4 = 4;
	int ROLE_5 = 5;
	int PHASE_0 = 0;
	int PHASE_1 = 1;
	int PHASE_ENUM_ID_18 = 18;
	int LEVEL_0 = 0;
	int LEVEL_1 = 1;
	int LEVEL_2 = 2;
	int CHANNEL_0 = 0;
	int CHANNEL_ENUM_ID_19 = 19;
	int CATEGORY_0 = 0;
	int CATEGORY_1 = 1;
	int CATEGORY_2 = 2;
	int CATEGORY_3 = 3;
	int CATEGORY_4 = 4;
	int METHOD_0 = 0;
	int METHOD_ENUM_ID_20 = 20;
	int CHOICE_0 = 0;
	int CHOICE_1 = 1;
	int CHOICE_2 = 2;
	int CHOICE_3 = 3;
	int CHOICE_4 = 4;
	int CHOICE_5 = 5;
	int CHOICE_6 = 6;
	/**
	 * UNIT_0 is followed by the last six *_ENUM_ID_n values, 21 to 26, which end the rising
	 * sequence.
	 */
	int UNIT_0 = 0;
	int UNIT_ENUM_ID_21 = 21;
	int UNIT_ENUM_ID_22 = 22;
	int UNIT_ENUM_ID_23 = 23;
	int UNIT_ENUM_ID_24 = 24;
	int UNIT_ENUM_ID_25 = 25;
	int UNIT_ENUM_ID_26 = 26;

	/**
	 * Classifier ids (0 to 26) and feature ids, as TablePackageImpl.createPackageContents
	 * allocates them: a subclass's features are numbered after those it inherits.
	 */
	int TABLE = 0;
	/**
	 * Every *_FEATURE_COUNT in this block is one more than the highest feature id listed for its
	 * classifier. Here TABLE's ids run from 1 to 6, so TABLE_FEATURE_COUNT is 7.
	 */
	int TABLE__ROW = 1;
	int TABLE__COLUMN = 2;
	int TABLE__ROW_TUPLE_TYPE = 3;
	int TABLE__COLUMN_TUPLE_TYPE = 4;
	int TABLE__ROW_PROJECTABLE = 5;
	int TABLE__COLUMN_PROJECTABLE = 6;
	int TABLE_FEATURE_COUNT = 7;
	/**
	 * Classifier ids and feature ids are separate number spaces. DATASET is classifier 1, while
	 * DATASET__ELEMENT_TYPE is feature 1 counted within that classifier, so equal values here mean
	 * unrelated things.
	 */
	int DATASET = 1;
	int DATASET__ELEMENT_TYPE = 1;
	int DATASET__TUPLE_TYPE = 2;
	int DATASET__PROJECTABLE = 3;
	int DATASET_FEATURE_COUNT = 4;
	int ELEMENT_TYPE = 2;
	int ELEMENT_TYPE__RESULT_TYPE = 1;
	int ELEMENT_TYPE__INDEX_OF_DATASET = 2;
	int ELEMENT_TYPE__DATASET = 3;
	int ELEMENT_TYPE_FEATURE_COUNT = 4;
	/**
	 * Feature ids resume at 4, which equals DATASET_FEATURE_COUNT, and the count of 7 is 4 plus
	 * the three ids 4, 5 and 6 listed here.
	 */
	int DYNAMIC_DATASET = 3;
	int DYNAMIC_DATASET__QUERY = 4;
	int DYNAMIC_DATASET__HEADER = 5;
	int DYNAMIC_DATASET__CELL = 6;
	int DYNAMIC_DATASET_FEATURE_COUNT = 7;
	/**
	 * Numbering also starts at 4 here, with three ids of its own, giving a count of 7.
	 */
	int DATA_QUERY = 4;
	int DATA_QUERY__DEPENDENCY = 4;
	int DATA_QUERY__DISTINGUISHABLE = 5;
	int DATA_QUERY__OWNER = 6;
	int DATA_QUERY_FEATURE_COUNT = 7;
	int CELL_DESCRIPTOR = 5;
	int CELL_DESCRIPTOR__LINE_WRAP = 1;
	int CELL_DESCRIPTOR_FEATURE_COUNT = 2;
	/**
	 * Ids begin at 2, which equals CELL_DESCRIPTOR_FEATURE_COUNT, and two own ids make a count of
	 * 4. FIXED_CELL_DESCRIPTOR and PSEUDO_CELL_DESCRIPTOR also begin at 2.
	 */
	int NATIVE_CELL_DESCRIPTOR = 6;
	int NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION = 2;
	int NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION_CLASS = 3;
	int NATIVE_CELL_DESCRIPTOR_FEATURE_COUNT = 4;
	/**
	 * Ids begin at 7, which equals DATA_QUERY_FEATURE_COUNT, and four own ids make a count of 11.
	 * NATIVE_DATA_QUERY also begins at 7 and, with three ids, reaches 10.
	 */
	int OBJECT_DATA_QUERY = 7;
	int OBJECT_DATA_QUERY__OBJECT = 7;
	int OBJECT_DATA_QUERY__OWNED_OBJECT = 8;
	int OBJECT_DATA_QUERY__METACLASS = 9;
	int OBJECT_DATA_QUERY__TRAVERSAL = 10;
	int OBJECT_DATA_QUERY_FEATURE_COUNT = 11;
	/**
	 * Ids 8 and 9 give a count of 10, not 11, so this numbering does not continue from
	 * OBJECT_DATA_QUERY_FEATURE_COUNT.
	 */
	int JOIN_REFERENCE = 8;
	int JOIN_REFERENCE__JOIN_TYPE = 8;
	int JOIN_REFERENCE__ORIGIN = 9;
	int JOIN_REFERENCE_FEATURE_COUNT = 10;
	int FEATURE_PATH = 9;
	int FEATURE_PATH__SEGMENT = 1;
	int FEATURE_PATH_FEATURE_COUNT = 2;
	int FEATURE_SEGMENT = 10;
	int FEATURE_SEGMENT__FEATURE = 1;
	int FEATURE_SEGMENT__INVERSE = 2;
	int FEATURE_SEGMENT__PATH = 3;
	int FEATURE_SEGMENT_FEATURE_COUNT = 4;
	int NATIVE_DATA_QUERY = 11;
	int NATIVE_DATA_QUERY__METACLASS = 7;
	int NATIVE_DATA_QUERY__IMPLEMENTATION = 8;
	int NATIVE_DATA_QUERY__IMPLEMENTATION_CLASS = 9;
	int NATIVE_DATA_QUERY_FEATURE_COUNT = 10;
	/**
	 * A single feature at 4 raises the count to 5, one more than DATASET_FEATURE_COUNT.
	 */
	int FIXED_DATASET = 12;
	int FIXED_DATASET__ELEMENT_SET = 4;
	int FIXED_DATASET_FEATURE_COUNT = 5;
	int ELEMENT_SET = 13;
	int ELEMENT_SET__METACLASS = 4;
	int ELEMENT_SET__ELEMENT = 5;
	int ELEMENT_SET__PROJECTABLE = 6;
	int ELEMENT_SET__OWNER = 7;
	int ELEMENT_SET_FEATURE_COUNT = 8;
	int OBJECT_ELEMENT = 14;
	int OBJECT_ELEMENT__HEADER = 1;
	int OBJECT_ELEMENT__CELL = 2;
	int OBJECT_ELEMENT__OBJECT = 3;
	int OBJECT_ELEMENT__OWNED_OBJECT = 4;
	int OBJECT_ELEMENT_FEATURE_COUNT = 5;
	int FIXED_CELL_DESCRIPTOR = 15;
	int FIXED_CELL_DESCRIPTOR__LABEL = 2;
	int FIXED_CELL_DESCRIPTOR_FEATURE_COUNT = 3;
	/**
	 * Ids begin at 3 rather than 2, so its count of 5 is one higher than a two-feature descriptor
	 * starting at 2 would reach.
	 */
	int PROPERTY_CELL_DESCRIPTOR = 16;
	int PROPERTY_CELL_DESCRIPTOR__ORIGIN = 3;
	int PROPERTY_CELL_DESCRIPTOR__READ_ONLY = 4;
	int PROPERTY_CELL_DESCRIPTOR_FEATURE_COUNT = 5;
	int PSEUDO_CELL_DESCRIPTOR = 17;
	int PSEUDO_CELL_DESCRIPTOR__CELL_TYPE = 2;
	int PSEUDO_CELL_DESCRIPTOR_FEATURE_COUNT = 3;
	/**
	 * GRID, TUPLE, ELEMENT, ROW and CELL number their features from 0, unlike every classifier
	 * above, which starts at 1 or higher.
	 */
	int GRID = 18;
	int GRID__TUPLE = 0;
	int GRID__ROW_TUPLE = 1;
	int GRID__COLUMN_TUPLE = 2;
	int GRID__ROW = 3;
	int GRID__TABLE = 4;
	int GRID__MATERIALIZED = 5;
	int GRID_FEATURE_COUNT = 6;
	int TUPLE = 19;
	int TUPLE__ELEMENT = 0;
	int TUPLE__DATASET = 1;
	int TUPLE__INDEX = 2;
	int TUPLE__INDEX_OF_DATASET = 3;
	int TUPLE__GRID = 4;
	int TUPLE_FEATURE_COUNT = 5;
	/**
	 * Operation id, counted apart from feature ids (EMF marks operations with a triple
	 * underscore), so its value 0 does not clash with TUPLE__ELEMENT = 0.
	 */
	int TUPLE___GET_ELEMENT_OBJECT__INT = 0;
	int ELEMENT = 20;
	int ELEMENT__OBJECT = 0;
	int ELEMENT__TUPLE = 1;
	int ELEMENT_FEATURE_COUNT = 2;
	int ROW = 21;
	int ROW__CELL = 0;
	int ROW__ROW_TUPLE = 1;
	int ROW__ROW_INDEX = 2;
	int ROW__GRID = 3;
	int ROW_FEATURE_COUNT = 4;
	int CELL = 22;
	int CELL__ROW_TUPLE = 0;
	int CELL__COLUMN_TUPLE = 1;
	int CELL__COLUMN_INDEX = 2;
	int CELL__COLSPAN = 3;
	int CELL__ROWSPAN = 4;
	int CELL__ROW = 5;
	int CELL_FEATURE_COUNT = 6;
	/**
	 * Classes take classifier ids 0 to 22; the two enums and the two data types continue the same
	 * sequence at 23 to 26.
	 */
	int JOIN_TYPE = 23;
	int PSEUDO_CELL_TYPE = 24;
	int I_CELL_EVALUATOR = 25;
	int IQUERY_EXECUTOR_PROVIDER = 26;

	/**
	 * Each getter returns the meta-object named by the constant of the same stem, for example
	 * getTable() for TABLE and getTable_Row() for TABLE__ROW.
	 */
	EClass getTable();
	EReference getTable_Row();
	EReference getTable_Column();
	EReference getTable_RowTupleType();
	EReference getTable_ColumnTupleType();
	EAttribute getTable_RowProjectable();
	EAttribute getTable_ColumnProjectable();
	EClass getDataset();
	EReference getDataset_ElementType();
	EReference getDataset_TupleType();
	EAttribute getDataset_Projectable();
	EClass getElementType();
	EReference getElementType_ResultType();
	EAttribute getElementType_IndexOfDataset();
	EReference getElementType_Dataset();
	EClass getDynamicDataset();
	EReference getDynamicDataset_Query();
	EReference getDynamicDataset_Header();
	EReference getDynamicDataset_Cell();
	EClass getDataQuery();
	EReference getDataQuery_Dependency();
	EAttribute getDataQuery_Distinguishable();
	EReference getDataQuery_Owner();
	EClass getCellDescriptor();
	EAttribute getCellDescriptor_LineWrap();
	EClass getNativeCellDescriptor();
	EAttribute getNativeCellDescriptor_Implementation();
	EAttribute getNativeCellDescriptor_ImplementationClass();
	EClass getObjectDataQuery();
	EReference getObjectDataQuery_Object();
	EReference getObjectDataQuery_OwnedObject();
	EReference getObjectDataQuery_Metaclass();
	EAttribute getObjectDataQuery_Traversal();
	EClass getJoinReference();
	EAttribute getJoinReference_JoinType();
	EReference getJoinReference_Origin();
	EClass getFeaturePath();
	EReference getFeaturePath_Segment();
	EClass getFeatureSegment();
	EReference getFeatureSegment_Feature();
	EAttribute getFeatureSegment_Inverse();
	EReference getFeatureSegment_Path();
	EClass getNativeDataQuery();
	EReference getNativeDataQuery_Metaclass();
	EAttribute getNativeDataQuery_Implementation();
	EAttribute getNativeDataQuery_ImplementationClass();
	EClass getFixedDataset();
	EReference getFixedDataset_ElementSet();
	EClass getElementSet();
	EReference getElementSet_Metaclass();
	EReference getElementSet_Element();
	EAttribute getElementSet_Projectable();
	EReference getElementSet_Owner();
	EClass getObjectElement();
	EReference getObjectElement_Header();
	EReference getObjectElement_Cell();
	EReference getObjectElement_Object();
	EReference getObjectElement_OwnedObject();
	EClass getFixedCellDescriptor();
	EAttribute getFixedCellDescriptor_Label();
	EClass getPropertyCellDescriptor();
	EAttribute getPropertyCellDescriptor_Origin();
	EAttribute getPropertyCellDescriptor_ReadOnly();
	EClass getPseudoCellDescriptor();
	EAttribute getPseudoCellDescriptor_CellType();
	EClass getGrid();
	EReference getGrid_Tuple();
	EReference getGrid_RowTuple();
	EReference getGrid_ColumnTuple();
	EReference getGrid_Row();
	EReference getGrid_Table();
	EAttribute getGrid_Materialized();
	EClass getTuple();
	EReference getTuple_Element();
	EReference getTuple_Dataset();
	EAttribute getTuple_Index();
	EAttribute getTuple_IndexOfDataset();
	EReference getTuple_Grid();
	/**
	 * The only getter here that returns an EOperation; it matches TUPLE___GET_ELEMENT_OBJECT__INT.
	 */
	EOperation getTuple__GetElementObject__int();
	EClass getElement();
	EReference getElement_Object();
	EReference getElement_Tuple();
	EClass getRow();
	EReference getRow_Cell();
	EReference getRow_RowTuple();
	EAttribute getRow_RowIndex();
	EReference getRow_Grid();
	EClass getCell();
	EReference getCell_RowTuple();
	EReference getCell_ColumnTuple();
	EAttribute getCell_ColumnIndex();
	EAttribute getCell_Colspan();
	EAttribute getCell_Rowspan();
	EReference getCell_Row();
	/**
	 * These four return EEnum or EDataType rather than EClass, matching classifier ids 23 to 26.
	 */
	EEnum getJoinType();
	EEnum getPseudoCellType();
	EDataType getICellEvaluator();
	EDataType getIQueryExecutorProvider();
	/**
	 * Typed as TableFactory, so callers can use that interface without a cast.
	 */
	TableFactory getTableFactory();

	/**
	 * Each field stores what its getter returned when Literals was initialized, so later reads
	 * make no call. These fields are not compile-time constants, so unlike the int ids above they
	 * cannot be switch case labels.
	 */
	interface Literals {
		/**
		 * The first access to any Literals field runs all of these initializers in textual order,
		 * each reading eINSTANCE. If TablePackageImpl.init() throws, that first access fails with
		 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
		 */
		EClass TABLE = eINSTANCE.getTable();
		EReference TABLE__ROW = eINSTANCE.getTable_Row();
		EReference TABLE__COLUMN = eINSTANCE.getTable_Column();
		EReference TABLE__ROW_TUPLE_TYPE = eINSTANCE.getTable_RowTupleType();
		EReference TABLE__COLUMN_TUPLE_TYPE = eINSTANCE.getTable_ColumnTupleType();
		EAttribute TABLE__ROW_PROJECTABLE = eINSTANCE.getTable_RowProjectable();
		EAttribute TABLE__COLUMN_PROJECTABLE = eINSTANCE.getTable_ColumnProjectable();
		EClass DATASET = eINSTANCE.getDataset();
		EReference DATASET__ELEMENT_TYPE = eINSTANCE.getDataset_ElementType();
		EReference DATASET__TUPLE_TYPE = eINSTANCE.getDataset_TupleType();
		EAttribute DATASET__PROJECTABLE = eINSTANCE.getDataset_Projectable();
		EClass ELEMENT_TYPE = eINSTANCE.getElementType();
		EReference ELEMENT_TYPE__RESULT_TYPE = eINSTANCE.getElementType_ResultType();
		EAttribute ELEMENT_TYPE__INDEX_OF_DATASET = eINSTANCE.getElementType_IndexOfDataset();
		EReference ELEMENT_TYPE__DATASET = eINSTANCE.getElementType_Dataset();
		EClass DYNAMIC_DATASET = eINSTANCE.getDynamicDataset();
		EReference DYNAMIC_DATASET__QUERY = eINSTANCE.getDynamicDataset_Query();
		EReference DYNAMIC_DATASET__HEADER = eINSTANCE.getDynamicDataset_Header();
		EReference DYNAMIC_DATASET__CELL = eINSTANCE.getDynamicDataset_Cell();
		EClass DATA_QUERY = eINSTANCE.getDataQuery();
		EReference DATA_QUERY__DEPENDENCY = eINSTANCE.getDataQuery_Dependency();
		EAttribute DATA_QUERY__DISTINGUISHABLE = eINSTANCE.getDataQuery_Distinguishable();
		EReference DATA_QUERY__OWNER = eINSTANCE.getDataQuery_Owner();
		EClass CELL_DESCRIPTOR = eINSTANCE.getCellDescriptor();
		EAttribute CELL_DESCRIPTOR__LINE_WRAP = eINSTANCE.getCellDescriptor_LineWrap();
		EClass NATIVE_CELL_DESCRIPTOR = eINSTANCE.getNativeCellDescriptor();
		EAttribute NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION = eINSTANCE.getNativeCellDescriptor_Implementation();
		EAttribute NATIVE_CELL_DESCRIPTOR__IMPLEMENTATION_CLASS = eINSTANCE.getNativeCellDescriptor_ImplementationClass();
		EClass OBJECT_DATA_QUERY = eINSTANCE.getObjectDataQuery();
		EReference OBJECT_DATA_QUERY__OBJECT = eINSTANCE.getObjectDataQuery_Object();
		EReference OBJECT_DATA_QUERY__OWNED_OBJECT = eINSTANCE.getObjectDataQuery_OwnedObject();
		EReference OBJECT_DATA_QUERY__METACLASS = eINSTANCE.getObjectDataQuery_Metaclass();
		EAttribute OBJECT_DATA_QUERY__TRAVERSAL = eINSTANCE.getObjectDataQuery_Traversal();
		EClass JOIN_REFERENCE = eINSTANCE.getJoinReference();
		EAttribute JOIN_REFERENCE__JOIN_TYPE = eINSTANCE.getJoinReference_JoinType();
		EReference JOIN_REFERENCE__ORIGIN = eINSTANCE.getJoinReference_Origin();
		EClass FEATURE_PATH = eINSTANCE.getFeaturePath();
		EReference FEATURE_PATH__SEGMENT = eINSTANCE.getFeaturePath_Segment();
		EClass FEATURE_SEGMENT = eINSTANCE.getFeatureSegment();
		EReference FEATURE_SEGMENT__FEATURE = eINSTANCE.getFeatureSegment_Feature();
		EAttribute FEATURE_SEGMENT__INVERSE = eINSTANCE.getFeatureSegment_Inverse();
		EReference FEATURE_SEGMENT__PATH = eINSTANCE.getFeatureSegment_Path();
		EClass NATIVE_DATA_QUERY = eINSTANCE.getNativeDataQuery();
		EReference NATIVE_DATA_QUERY__METACLASS = eINSTANCE.getNativeDataQuery_Metaclass();
		EAttribute NATIVE_DATA_QUERY__IMPLEMENTATION = eINSTANCE.getNativeDataQuery_Implementation();
		EAttribute NATIVE_DATA_QUERY__IMPLEMENTATION_CLASS = eINSTANCE.getNativeDataQuery_ImplementationClass();
		EClass FIXED_DATASET = eINSTANCE.getFixedDataset();
		EReference FIXED_DATASET__ELEMENT_SET = eINSTANCE.getFixedDataset_ElementSet();
		EClass ELEMENT_SET = eINSTANCE.getElementSet();
		EReference ELEMENT_SET__METACLASS = eINSTANCE.getElementSet_Metaclass();
		EReference ELEMENT_SET__ELEMENT = eINSTANCE.getElementSet_Element();
		EAttribute ELEMENT_SET__PROJECTABLE = eINSTANCE.getElementSet_Projectable();
		EReference ELEMENT_SET__OWNER = eINSTANCE.getElementSet_Owner();
		EClass OBJECT_ELEMENT = eINSTANCE.getObjectElement();
		EReference OBJECT_ELEMENT__HEADER = eINSTANCE.getObjectElement_Header();
		EReference OBJECT_ELEMENT__CELL = eINSTANCE.getObjectElement_Cell();
		EReference OBJECT_ELEMENT__OBJECT = eINSTANCE.getObjectElement_Object();
		EReference OBJECT_ELEMENT__OWNED_OBJECT = eINSTANCE.getObjectElement_OwnedObject();
		EClass FIXED_CELL_DESCRIPTOR = eINSTANCE.getFixedCellDescriptor();
		EAttribute FIXED_CELL_DESCRIPTOR__LABEL = eINSTANCE.getFixedCellDescriptor_Label();
		EClass PROPERTY_CELL_DESCRIPTOR = eINSTANCE.getPropertyCellDescriptor();
		EAttribute PROPERTY_CELL_DESCRIPTOR__ORIGIN = eINSTANCE.getPropertyCellDescriptor_Origin();
		EAttribute PROPERTY_CELL_DESCRIPTOR__READ_ONLY = eINSTANCE.getPropertyCellDescriptor_ReadOnly();
		EClass PSEUDO_CELL_DESCRIPTOR = eINSTANCE.getPseudoCellDescriptor();
		EAttribute PSEUDO_CELL_DESCRIPTOR__CELL_TYPE = eINSTANCE.getPseudoCellDescriptor_CellType();
		EClass GRID = eINSTANCE.getGrid();
		EReference GRID__TUPLE = eINSTANCE.getGrid_Tuple();
		EReference GRID__ROW_TUPLE = eINSTANCE.getGrid_RowTuple();
		EReference GRID__COLUMN_TUPLE = eINSTANCE.getGrid_ColumnTuple();
		EReference GRID__ROW = eINSTANCE.getGrid_Row();
		EReference GRID__TABLE = eINSTANCE.getGrid_Table();
		EAttribute GRID__MATERIALIZED = eINSTANCE.getGrid_Materialized();
		EClass TUPLE = eINSTANCE.getTuple();
		EReference TUPLE__ELEMENT = eINSTANCE.getTuple_Element();
		EReference TUPLE__DATASET = eINSTANCE.getTuple_Dataset();
		EAttribute TUPLE__INDEX = eINSTANCE.getTuple_Index();
		EAttribute TUPLE__INDEX_OF_DATASET = eINSTANCE.getTuple_IndexOfDataset();
		EReference TUPLE__GRID = eINSTANCE.getTuple_Grid();
		/**
		 * Holds the EOperation object itself, which is what EMF calls such as eInvoke take,
		 * whereas the int id above is only its number.
		 */
		EOperation TUPLE___GET_ELEMENT_OBJECT__INT = eINSTANCE.getTuple__GetElementObject__int();
		EClass ELEMENT = eINSTANCE.getElement();
		EReference ELEMENT__OBJECT = eINSTANCE.getElement_Object();
		EReference ELEMENT__TUPLE = eINSTANCE.getElement_Tuple();
		EClass ROW = eINSTANCE.getRow();
		EReference ROW__CELL = eINSTANCE.getRow_Cell();
		EReference ROW__ROW_TUPLE = eINSTANCE.getRow_RowTuple();
		EAttribute ROW__ROW_INDEX = eINSTANCE.getRow_RowIndex();
		EReference ROW__GRID = eINSTANCE.getRow_Grid();
		EClass CELL = eINSTANCE.getCell();
		EReference CELL__ROW_TUPLE = eINSTANCE.getCell_RowTuple();
		EReference CELL__COLUMN_TUPLE = eINSTANCE.getCell_ColumnTuple();
		EAttribute CELL__COLUMN_INDEX = eINSTANCE.getCell_ColumnIndex();
		EAttribute CELL__COLSPAN = eINSTANCE.getCell_Colspan();
		EAttribute CELL__ROWSPAN = eINSTANCE.getCell_Rowspan();
		EReference CELL__ROW = eINSTANCE.getCell_Row();
		/**
		 * The enum and data type literals close the list, in the same order as their classifier
		 * ids 23 to 26.
		 */
		EEnum JOIN_TYPE = eINSTANCE.getJoinType();
		EEnum PSEUDO_CELL_TYPE = eINSTANCE.getPseudoCellType();
		EDataType I_CELL_EVALUATOR = eINSTANCE.getICellEvaluator();
		EDataType IQUERY_EXECUTOR_PROVIDER = eINSTANCE.getIQueryExecutorProvider();
	}
}

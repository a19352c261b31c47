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
 * Ecore metadata for the table model: numeric constants for features and enum literals, plus one
 * accessor per class, attribute, reference, operation, enum and data type.
 */
public interface TablePackage extends EPackage {
	String PACKAGE_NAME = "table";
	/**
	 * EMF uses the namespace URI to find this package in registries and serialized models, so keep
	 * it stable once models exist.
	 */
	String PACKAGE_NS_URI = "http://dalvavo.net/table/1.0.0/Table";
	String PACKAGE_NS_PREFIX = "table";
	/**
	 * Built the first time the interface is initialized. Reading the String and int constants here
	 * does not trigger that, because they are compile-time constants. Only a non-constant field
	 * such as this one, or anything in Literals, forces TablePackageImpl.initialize() to run.
	 */
	TablePackage eINSTANCE = TablePackageImpl.initialize();

	/**
	 * Every int below is a compile-time constant, so the compiler copies its value into each class
	 * that uses it. After a value changes, the dependent code must be rebuilt. Each FEATURE_ID
	 * group starts at zero for its own class, so the same number in two groups names different
	 * features.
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

	int ANNOTATION_FEATURE_ID_0 = 0;
	int ANNOTATION_FEATURE_ID_1 = 1;
	int ANNOTATION_FEATURE_ID_10 = 10;
	/**
	 * These have the same values as ANNOTATION_FEATURE_ID_0 and _1. One switch statement cannot
	 * use both names as case labels, because the compiler rejects duplicate case values.
	 */
	int ANNOTATION_FEATURE_ID_0_ALT = 0;
	int ANNOTATION_FEATURE_ID_1_ALT = 1;
	int ANNOTATION_FEATURE_ID_2 = 2;
	int ANNOTATION_FEATURE_ID_3 = 3;
	int ANNOTATION_FEATURE_ID_4 = 4;
	int ANNOTATION_FEATURE_ID_5 = 5;

	/**
	 * Literal values restart at zero in each group, so groups overlap. For example,
	 * ALIGNMENT_LEFT, SORT_NONE and SEVERITY_INFO are all 0. A value only has meaning together
	 * with its own enum, so compare values within one group only.
	 */
	int ENUM_ID_0 = 0;
	int ENUM_ID_1 = 1;
	/**
	 * The *_ENUM_ID_ constants form one rising sequence across the groups, 11 up to 26. This
	 * sequence is separate from the literal values placed between them, which restart at zero.
	 */
	int ALIGNMENT_ENUM_ID_11 = 11;
	int ALIGNMENT_LEFT = 0;
	int ALIGNMENT_CENTER = 1;
	int ALIGNMENT_RIGHT = 2;
	int ALIGNMENT_JUSTIFY = 3;
	int ALIGNMENT_TOP = 4;
	int ALIGNMENT_BOTTOM = 5;
	/**
	 * Border-style numbers carry on from the alignment values instead of restarting:
	 * BORDER_STYLE_NONE is 6, one past ALIGNMENT_BOTTOM at 5.
	 */
	int BORDER_STYLE_NONE = 6;
	int BORDER_STYLE_SOLID = 7;
	int BORDER_STYLE_DOUBLE = 8;
	int SORT_NONE = 0;
	int SORT_ASCENDING = 1;
	int SORT_ENUM_ID_12 = 12;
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
	 * This has the same value as FLAG_0. The two names cannot both be case labels in one switch.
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
	int UNIT_0 = 0;
	int UNIT_ENUM_ID_21 = 21;
	int UNIT_ENUM_ID_22 = 22;
	int UNIT_ENUM_ID_23 = 23;
	int UNIT_ENUM_ID_24 = 24;
	int UNIT_ENUM_ID_25 = 25;
	int UNIT_ENUM_ID_26 = 26;

	/**
	 * Each accessor returns one meta-object of this package. The Literals constants below keep
	 * whatever these returned at the moment Literals was initialized.
	 */
	EClass getTupleClass();

	EReference getTupleDatasetReference();

	EReference getTupleElementsReference();

	EReference getTupleGridReference();

	EReference getTupleOwnerReference();

	EAttribute getTupleIndexAttribute();

	EAttribute getTupleCountAttribute();

	EClass getDatasetClass();

	EReference getDatasetTuplesReference();

	EReference getDatasetColumnsReference();

	EAttribute getDatasetNameAttribute();

	EClass getElementClass();

	EReference getElementTupleReference();

	EAttribute getElementValueAttribute();

	EReference getElementDescriptorReference();

	EClass getGridClass();

	EReference getGridDatasetReference();

	EReference getGridRowsReference();

	EReference getGridColumnsReference();

	EClass getCellClass();

	EReference getCellElementReference();

	EAttribute getCellRowAttribute();

	EReference getCellColumnReference();

	EClass getCellDescriptorClass();

	EAttribute getCellDescriptorNameAttribute();

	EClass getRowClass();

	EAttribute getRowIndexAttribute();

	EAttribute getRowHeightAttribute();

	EClass getColumnClass();

	EReference getColumnGridReference();

	EReference getColumnCellsReference();

	EReference getColumnWidthReference();

	EAttribute getColumnWidthAttribute();

	EClass getPropertyClass();

	EAttribute getPropertyKeyAttribute();

	EReference getPropertyOwnerReference();

	EClass getQueryClass();

	EReference getQueryResultReference();

	EAttribute getQueryTextAttribute();

	EAttribute getQueryLimitAttribute();

	EClass getFilterClass();

	EReference getFilterTargetReference();

	EClass getSortClass();

	EReference getSortKeyReference();

	EReference getSortOrderReference();

	EAttribute getSortDirectionAttribute();

	EReference getSortDescriptorReference();

	EClass getStyleClass();

	EReference getStyleCellReference();

	EReference getStyleFontReference();

	EReference getStyleBorderReference();

	EReference getStyleFillReference();

	EClass getRangeClass();

	EAttribute getRangeStartAttribute();

	EClass getMergeClass();

	EAttribute getMergeRowSpanAttribute();

	EAttribute getMergeColumnSpanAttribute();

	EClass getValueClass();

	EAttribute getValueDataAttribute();

	EClass getFormatClass();

	EReference getFormatPatternReference();

	EReference getFormatLocaleReference();

	EReference getFormatUnitReference();

	EReference getFormatScaleReference();

	EReference getFormatAlignReference();

	EAttribute getFormatPrecisionAttribute();

	EClass getLayoutClass();

	EReference getLayoutGridReference();

	EReference getLayoutStyleReference();

	EAttribute getLayoutVisibleAttribute();

	EAttribute getLayoutFrozenAttribute();

	EReference getLayoutOriginReference();

	/**
	 * This returns an EOperation, not a structural feature. It cannot be passed to eGet or eSet,
	 * which take EStructuralFeature.
	 */
	EOperation getValidateOperation();

	EClass getValidationClass();

	EReference getValidationRuleReference();

	EReference getValidationMessageReference();

	EClass getNoteClass();

	EReference getNoteCellReference();

	EReference getNoteAuthorReference();

	EAttribute getNoteTextAttribute();

	EReference getNoteTagsReference();

	EClass getAnnotationClass();

	EReference getAnnotationTargetReference();

	EReference getAnnotationSourceReference();

	EAttribute getAnnotationKindAttribute();

	EAttribute getAnnotationIdAttribute();

	EAttribute getAnnotationOrderAttribute();

	EReference getAnnotationLinkReference();

	EEnum getAlignmentEnum();

	EEnum getBorderStyleEnum();

	EEnum getSortDirectionEnum();

	EEnum getValidationSeverityEnum();

	EDataType getScaleDataType();

	EDataType getLocaleDataType();

	TableFactory getTableFactory();

	/**
	 * Initializing Literals calls one getter on eINSTANCE per constant, so the first access to any
	 * constant here builds the package if needed. Each constant holds the object returned at that
	 * time, not a call, so it does not follow later changes to what a getter returns.
	 */
	interface Literals {
		EClass TUPLE_CLASS = TablePackage.eINSTANCE.getTupleClass();

		EReference TUPLE_DATASET_REFERENCE = TablePackage.eINSTANCE.getTupleDatasetReference();

		EReference TUPLE_ELEMENTS_REFERENCE = TablePackage.eINSTANCE.getTupleElementsReference();

		EReference TUPLE_GRID_REFERENCE = TablePackage.eINSTANCE.getTupleGridReference();

		EReference TUPLE_OWNER_REFERENCE = TablePackage.eINSTANCE.getTupleOwnerReference();

		EAttribute TUPLE_INDEX_ATTRIBUTE = TablePackage.eINSTANCE.getTupleIndexAttribute();

		EAttribute TUPLE_COUNT_ATTRIBUTE = TablePackage.eINSTANCE.getTupleCountAttribute();

		EClass DATASET_CLASS = TablePackage.eINSTANCE.getDatasetClass();

		EReference DATASET_TUPLES_REFERENCE = TablePackage.eINSTANCE.getDatasetTuplesReference();

		EReference DATASET_COLUMNS_REFERENCE = TablePackage.eINSTANCE.getDatasetColumnsReference();

		EAttribute DATASET_NAME_ATTRIBUTE = TablePackage.eINSTANCE.getDatasetNameAttribute();

		EClass ELEMENT_CLASS = TablePackage.eINSTANCE.getElementClass();

		EReference ELEMENT_TUPLE_REFERENCE = TablePackage.eINSTANCE.getElementTupleReference();

		EAttribute ELEMENT_VALUE_ATTRIBUTE = TablePackage.eINSTANCE.getElementValueAttribute();

		EReference ELEMENT_DESCRIPTOR_REFERENCE = TablePackage.eINSTANCE.getElementDescriptorReference();

		EClass GRID_CLASS = TablePackage.eINSTANCE.getGridClass();

		EReference GRID_DATASET_REFERENCE = TablePackage.eINSTANCE.getGridDatasetReference();

		EReference GRID_ROWS_REFERENCE = TablePackage.eINSTANCE.getGridRowsReference();

		EReference GRID_COLUMNS_REFERENCE = TablePackage.eINSTANCE.getGridColumnsReference();

		EClass CELL_CLASS = TablePackage.eINSTANCE.getCellClass();

		EReference CELL_ELEMENT_REFERENCE = TablePackage.eINSTANCE.getCellElementReference();

		EAttribute CELL_ROW_ATTRIBUTE = TablePackage.eINSTANCE.getCellRowAttribute();

		EReference CELL_COLUMN_REFERENCE = TablePackage.eINSTANCE.getCellColumnReference();

		EClass CELL_DESCRIPTOR_CLASS = TablePackage.eINSTANCE.getCellDescriptorClass();

		EAttribute CELL_DESCRIPTOR_NAME_ATTRIBUTE = TablePackage.eINSTANCE.getCellDescriptorNameAttribute();

		EClass ROW_CLASS = TablePackage.eINSTANCE.getRowClass();

		EAttribute ROW_INDEX_ATTRIBUTE = TablePackage.eINSTANCE.getRowIndexAttribute();

		EAttribute ROW_HEIGHT_ATTRIBUTE = TablePackage.eINSTANCE.getRowHeightAttribute();

		EClass COLUMN_CLASS = TablePackage.eINSTANCE.getColumnClass();

		EReference COLUMN_GRID_REFERENCE = TablePackage.eINSTANCE.getColumnGridReference();

		EReference COLUMN_CELLS_REFERENCE = TablePackage.eINSTANCE.getColumnCellsReference();

		EReference COLUMN_WIDTH_REFERENCE = TablePackage.eINSTANCE.getColumnWidthReference();

		EAttribute COLUMN_WIDTH_ATTRIBUTE = TablePackage.eINSTANCE.getColumnWidthAttribute();

		EClass PROPERTY_CLASS = TablePackage.eINSTANCE.getPropertyClass();

		EAttribute PROPERTY_KEY_ATTRIBUTE = TablePackage.eINSTANCE.getPropertyKeyAttribute();

		EReference PROPERTY_OWNER_REFERENCE = TablePackage.eINSTANCE.getPropertyOwnerReference();

		EClass QUERY_CLASS = TablePackage.eINSTANCE.getQueryClass();

		EReference QUERY_RESULT_REFERENCE = TablePackage.eINSTANCE.getQueryResultReference();

		EAttribute QUERY_TEXT_ATTRIBUTE = TablePackage.eINSTANCE.getQueryTextAttribute();

		EAttribute QUERY_LIMIT_ATTRIBUTE = TablePackage.eINSTANCE.getQueryLimitAttribute();

		EClass FILTER_CLASS = TablePackage.eINSTANCE.getFilterClass();

		EReference FILTER_TARGET_REFERENCE = TablePackage.eINSTANCE.getFilterTargetReference();

		EClass SORT_CLASS = TablePackage.eINSTANCE.getSortClass();

		EReference SORT_KEY_REFERENCE = TablePackage.eINSTANCE.getSortKeyReference();

		EReference SORT_ORDER_REFERENCE = TablePackage.eINSTANCE.getSortOrderReference();

		EAttribute SORT_DIRECTION_ATTRIBUTE = TablePackage.eINSTANCE.getSortDirectionAttribute();

		EReference SORT_DESCRIPTOR_REFERENCE = TablePackage.eINSTANCE.getSortDescriptorReference();

		EClass STYLE_CLASS = TablePackage.eINSTANCE.getStyleClass();

		EReference STYLE_CELL_REFERENCE = TablePackage.eINSTANCE.getStyleCellReference();

		EReference STYLE_FONT_REFERENCE = TablePackage.eINSTANCE.getStyleFontReference();

		EReference STYLE_BORDER_REFERENCE = TablePackage.eINSTANCE.getStyleBorderReference();

		EReference STYLE_FILL_REFERENCE = TablePackage.eINSTANCE.getStyleFillReference();

		EClass RANGE_CLASS = TablePackage.eINSTANCE.getRangeClass();

		EAttribute RANGE_START_ATTRIBUTE = TablePackage.eINSTANCE.getRangeStartAttribute();

		EClass MERGE_CLASS = TablePackage.eINSTANCE.getMergeClass();

		EAttribute MERGE_ROW_SPAN_ATTRIBUTE = TablePackage.eINSTANCE.getMergeRowSpanAttribute();

		EAttribute MERGE_COLUMN_SPAN_ATTRIBUTE = TablePackage.eINSTANCE.getMergeColumnSpanAttribute();

		EClass VALUE_CLASS = TablePackage.eINSTANCE.getValueClass();

		EAttribute VALUE_DATA_ATTRIBUTE = TablePackage.eINSTANCE.getValueDataAttribute();

		EClass FORMAT_CLASS = TablePackage.eINSTANCE.getFormatClass();

		EReference FORMAT_PATTERN_REFERENCE = TablePackage.eINSTANCE.getFormatPatternReference();

		EReference FORMAT_LOCALE_REFERENCE = TablePackage.eINSTANCE.getFormatLocaleReference();

		EReference FORMAT_UNIT_REFERENCE = TablePackage.eINSTANCE.getFormatUnitReference();

		EReference FORMAT_SCALE_REFERENCE = TablePackage.eINSTANCE.getFormatScaleReference();

		EReference FORMAT_ALIGN_REFERENCE = TablePackage.eINSTANCE.getFormatAlignReference();

		EAttribute FORMAT_PRECISION_ATTRIBUTE = TablePackage.eINSTANCE.getFormatPrecisionAttribute();

		EClass LAYOUT_CLASS = TablePackage.eINSTANCE.getLayoutClass();

		EReference LAYOUT_GRID_REFERENCE = TablePackage.eINSTANCE.getLayoutGridReference();

		EReference LAYOUT_STYLE_REFERENCE = TablePackage.eINSTANCE.getLayoutStyleReference();

		EAttribute LAYOUT_VISIBLE_ATTRIBUTE = TablePackage.eINSTANCE.getLayoutVisibleAttribute();

		EAttribute LAYOUT_FROZEN_ATTRIBUTE = TablePackage.eINSTANCE.getLayoutFrozenAttribute();

		EReference LAYOUT_ORIGIN_REFERENCE = TablePackage.eINSTANCE.getLayoutOriginReference();

		/**
		 * Typed as EOperation, so unlike the attribute and reference constants it cannot be used
		 * for reflective get or set.
		 */
		EOperation VALIDATE_OPERATION = TablePackage.eINSTANCE.getValidateOperation();

		EClass VALIDATION_CLASS = TablePackage.eINSTANCE.getValidationClass();

		EReference VALIDATION_RULE_REFERENCE = TablePackage.eINSTANCE.getValidationRuleReference();

		EReference VALIDATION_MESSAGE_REFERENCE = TablePackage.eINSTANCE.getValidationMessageReference();

		EClass NOTE_CLASS = TablePackage.eINSTANCE.getNoteClass();

		EReference NOTE_CELL_REFERENCE = TablePackage.eINSTANCE.getNoteCellReference();

		EReference NOTE_AUTHOR_REFERENCE = TablePackage.eINSTANCE.getNoteAuthorReference();

		EAttribute NOTE_TEXT_ATTRIBUTE = TablePackage.eINSTANCE.getNoteTextAttribute();

		EReference NOTE_TAGS_REFERENCE = TablePackage.eINSTANCE.getNoteTagsReference();

		EClass ANNOTATION_CLASS = TablePackage.eINSTANCE.getAnnotationClass();

		EReference ANNOTATION_TARGET_REFERENCE = TablePackage.eINSTANCE.getAnnotationTargetReference();

		EReference ANNOTATION_SOURCE_REFERENCE = TablePackage.eINSTANCE.getAnnotationSourceReference();

		EAttribute ANNOTATION_KIND_ATTRIBUTE = TablePackage.eINSTANCE.getAnnotationKindAttribute();

		EAttribute ANNOTATION_ID_ATTRIBUTE = TablePackage.eINSTANCE.getAnnotationIdAttribute();

		EAttribute ANNOTATION_ORDER_ATTRIBUTE = TablePackage.eINSTANCE.getAnnotationOrderAttribute();

		EReference ANNOTATION_LINK_REFERENCE = TablePackage.eINSTANCE.getAnnotationLinkReference();

		EEnum ALIGNMENT_ENUM = TablePackage.eINSTANCE.getAlignmentEnum();

		EEnum BORDER_STYLE_ENUM = TablePackage.eINSTANCE.getBorderStyleEnum();

		EEnum SORT_DIRECTION_ENUM = TablePackage.eINSTANCE.getSortDirectionEnum();

		EEnum VALIDATION_SEVERITY_ENUM = TablePackage.eINSTANCE.getValidationSeverityEnum();

		EDataType SCALE_DATA_TYPE = TablePackage.eINSTANCE.getScaleDataType();

		EDataType LOCALE_DATA_TYPE = TablePackage.eINSTANCE.getLocaleDataType();
	}
}

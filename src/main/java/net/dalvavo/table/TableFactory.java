/*
 * Creates the table package's model objects and gives access to the package itself. Overloads for
 * fixed cell descriptors and elements accept an initial String or EObject.
 */
package net.dalvavo.table;

import net.dalvavo.table.impl.TableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

public interface TableFactory extends EFactory {
	/**
	 * Interface fields are implicitly static and final, so TableFactoryImpl.init() builds this
	 * factory once, when the interface is first initialized.
	 */
	TableFactory eINSTANCE = TableFactoryImpl.init();

	Table createTable();
	DynamicDataset createDynamicDataset();
	NativeCellDescriptor createNativeCellDescriptor();
	ObjectDataQuery createObjectDataQuery();
	JoinReference createJoinReference();
	FeaturePath createFeaturePath();
	FeatureSegment createFeatureSegment();
	NativeDataQuery createNativeDataQuery();
	FixedDataset createFixedDataset();
	ElementSet createElementSet();
	ObjectElement createObjectElement();
	FixedCellDescriptor createFixedCellDescriptor();
	FixedCellDescriptor createFixedCellDescriptor(String value);
	PropertyCellDescriptor createPropertyCellDescriptor();
	Grid createGrid();
	Tuple createTuple();
	Element createElement();
	Element createElement(EObject value);
	Row createRow();
	Cell createCell();
	PseudoCellDescriptor createPseudoCellDescriptor();

	TablePackage getTablePackage();
}

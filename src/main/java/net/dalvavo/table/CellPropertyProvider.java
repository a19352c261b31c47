/*
 * For a cell descriptor and a tuple, supplies the cell's value and its EMF property descriptors,
 * plus a comparator per descriptor for sorting.
 */
package net.dalvavo.table;

import java.util.Comparator;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public interface CellPropertyProvider {
	Object getCellValue(CellDescriptor descriptor, Tuple tuple);

	IItemPropertyDescriptor getCellPropertyDescriptor(CellDescriptor descriptor, Tuple tuple);

	IItemPropertyDescriptor getTuplePropertyDescriptor(CellDescriptor descriptor, Tuple context, Tuple tuple);

	Comparator<?> getCellComparator(CellDescriptor descriptor);
}

/*
 * Declares the evaluator type that a native cell descriptor names. For a descriptor and its
 * tuples, it returns a value, header and cell property descriptors, and a sort comparator.
 */
package net.dalvavo.table;

import java.util.Comparator;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public interface ICellEvaluator {
	Object getElement(CellDescriptor descriptor, Tuple tuple);
	IItemPropertyDescriptor getHeaderPropertyDescriptor(CellDescriptor descriptor, Tuple tuple);
	IItemPropertyDescriptor getCellPropertyDescriptor(CellDescriptor descriptor, Tuple row, Tuple column);
	Comparator<?> getComparator(CellDescriptor descriptor);
}

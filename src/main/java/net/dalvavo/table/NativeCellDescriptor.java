/*
 * Declares a cell descriptor backed by code, holding an implementation string and an
 * ICellEvaluator class.
 */
package net.dalvavo.table;

public interface NativeCellDescriptor extends CellDescriptor {
	String getImplementation();
	void setImplementation(String value);

	Class<? extends ICellEvaluator> getImplementationClass();
	void setImplementationClass(Class<? extends ICellEvaluator> value);
}

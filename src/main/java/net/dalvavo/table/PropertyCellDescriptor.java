/*
 * Declares a cell descriptor with a feature path, an int origin and a read-only flag.
 */
package net.dalvavo.table;

public interface PropertyCellDescriptor extends CellDescriptor, FeaturePath {
	int getOrigin();
	void setOrigin(int value);

	boolean isReadOnly();
	void setReadOnly(boolean value);
}

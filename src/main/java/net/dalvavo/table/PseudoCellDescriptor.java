/*
 * Declares a cell descriptor whose kind is given by a PseudoCellType.
 */
package net.dalvavo.table;

public interface PseudoCellDescriptor extends CellDescriptor {
	PseudoCellType getCellType();
	void setCellType(PseudoCellType value);
}

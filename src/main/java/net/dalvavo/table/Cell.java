/*
 * Declares the EMF model object for one grid cell, linked to its row, its row and column tuples,
 * and its row and column spans.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EObject;

public interface Cell extends EObject {
	Tuple getRowTuple();

	Tuple getColumnTuple();
	void setColumnTuple(Tuple value);

	int getColumnIndex();
	int getColspan();
	void setColspan(int value);

	int getRowspan();
	void setRowspan(int value);

	Row getRow();
	void setRow(Row value);
}

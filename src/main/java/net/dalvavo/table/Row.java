/*
 * Declares a grid row that holds its cells, its row tuple, its grid and its index.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Row extends EObject {
	EList<Cell> getCells();
	Tuple getRowTuple();
	void setRowTuple(Tuple value);

	int getRowIndex();
	Grid getGrid();
	void setGrid(Grid value);
}

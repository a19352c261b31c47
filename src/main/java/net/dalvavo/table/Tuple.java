/*
 * Declares one tuple of a grid: its elements, its dataset, its indexes, and lookup of an element's
 * object by index.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Tuple extends EObject {
	EList<Element> getElements();

	Dataset getDataset();
	void setDataset(Dataset value);

	int getIndex();
	int getIndexOfDataset();
	Grid getGrid();

	EObject getElementObject(int index);
}

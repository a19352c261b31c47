/*
 * Declares the table model: datasets laid out as rows and as columns, the row and column tuple
 * types, and whether each axis is projectable.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

public interface Table extends EModelElement {
	EList<Dataset> getRows();
	EList<Dataset> getColumns();
	EList<EClass> getRowTupleTypes();
	EList<EClass> getColumnTupleTypes();
	boolean isRowProjectable();
	boolean isColumnProjectable();
}

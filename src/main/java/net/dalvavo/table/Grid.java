/*
 * Declares the model object that holds a table's tuples, split into row and column tuples, along
 * with its rows and a materialized flag.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Grid extends EObject {
	EList<Tuple> getTuples();
	EList<Tuple> getRowTuples();
	EList<Tuple> getColumnTuples();
	EList<Row> getRows();
	Table getTable();
	void setTable(Table value);

	boolean isMaterialized();
	void setMaterialized(boolean value);
}

/*
 * Extends the dataset model with lists of queries, header descriptors and native cell descriptors.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;

public interface DynamicDataset extends Dataset {
	EList<DataQuery> getQueries();
	EList<CellDescriptor> getHeaders();
	EList<NativeCellDescriptor> getCells();
}

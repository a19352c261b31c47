/*
 * Declares a query element type that lists the other queries it depends on and refers to its
 * owning dynamic dataset.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;

public interface DataQuery extends ElementType {
	EList<DataQuery> getDependencies();
	boolean isDistinguishable();
	void setDistinguishable(boolean value);

	DynamicDataset getOwner();
	void setOwner(DynamicDataset value);
}

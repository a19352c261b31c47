/*
 * Declares an element type backed by a list of object elements of one metaclass, owned by a fixed
 * dataset.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public interface ElementSet extends ElementType {
	EClass getMetaclass();
	void setMetaclass(EClass value);

	EList<ObjectElement> getElements();
	boolean isProjectable();

	FixedDataset getOwner();
	void setOwner(FixedDataset value);
}

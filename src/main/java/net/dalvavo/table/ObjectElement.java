/*
 * Declares one entry of an element set: a fixed header descriptor, a cell descriptor, and separate
 * slots for a referenced object and an owned object.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

public interface ObjectElement extends EModelElement {
	FixedCellDescriptor getHeader();
	void setHeader(FixedCellDescriptor value);

	CellDescriptor getCell();
	void setCell(CellDescriptor value);

	EObject getObject();
	void setObject(EObject value);

	EObject getOwnedObject();
	void setOwnedObject(EObject value);
}

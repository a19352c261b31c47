/*
 * Declares an EMF model element for cell descriptions that carries a single line-wrap flag.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EModelElement;

public interface CellDescriptor extends EModelElement {
	boolean isLineWrap();
	void setLineWrap(boolean value);
}

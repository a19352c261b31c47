/*
 * Declares a dataset model element that exposes its element types and tuple types and whether it
 * is projectable.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

public interface Dataset extends EModelElement {
	EList<ElementType> getElementTypes();
	EList<EClass> getTupleTypes();
	boolean isProjectable();
}

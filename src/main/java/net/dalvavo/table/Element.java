/*
 * Declares a model object that wraps one EObject and refers back to its tuple.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {
	EObject getObject();
	void setObject(EObject value);

	Tuple getTuple();
	void setTuple(Tuple value);
}

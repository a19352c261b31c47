/*
 * Declares a query over explicit objects, with one plain and one owned object list, a metaclass
 * and a traversal flag.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface ObjectDataQuery extends DataQuery {
	EList<EObject> getObjects();
	EList<EObject> getOwnedObjects();
	EClass getMetaclass();
	void setMetaclass(EClass value);

	boolean isTraversal();
	void setTraversal(boolean value);
}

/*
 * Declares the base shared by data queries and element sets: a result metaclass, a dataset and an
 * index within it.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

public interface ElementType extends EModelElement {
	EClass getResultType();
	int getIndexOfDataset();
	Dataset getDataset();
}

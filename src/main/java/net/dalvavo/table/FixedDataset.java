/*
 * Declares a dataset whose contents are given as a list of element sets.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;

public interface FixedDataset extends Dataset {
	EList<ElementSet> getElementSets();
}

/*
 * Declares a path of structural-feature segments, shared by join references and property cell
 * descriptors.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;

public interface FeaturePath extends EModelElement {
	EList<FeatureSegment> getSegments();
}

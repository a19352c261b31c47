/*
 * Declares one step of a feature path: an EMF structural feature, an inverse flag, and a reference
 * back to the path that holds it.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface FeatureSegment extends EModelElement {
	EStructuralFeature getFeature();
	void setFeature(EStructuralFeature value);

	boolean isInverse();
	void setInverse(boolean value);

	FeaturePath getPath();
	void setPath(FeaturePath value);
}

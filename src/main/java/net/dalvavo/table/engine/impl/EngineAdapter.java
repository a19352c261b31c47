/*
 * Base for the engine's EMF adapters, holding the factory they were created with plus shared
 * helpers. These choose a factory for an object, adapt through it, pick identity or equals
 * comparison, and turn a model FeaturePath into an EFeaturePath. Subclasses use the stored factory
 * for the static adapt-and-delegate helpers.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.base.Equivalence;
import com.google.common.base.MoreObjects;

import net.dalvavo.emf.common.ecore.EObjects;
import net.dalvavo.emf.common.notify.EFeaturePath;
import net.dalvavo.emf.edit.provider.ItemProviders;
import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class EngineAdapter extends AdapterImpl {

	protected AdapterFactory adapterFactory;

	/**
	 * Creates an engine adapter
	 *
	 * @param adapterFactory
	 */
	public EngineAdapter(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	/**
	 * returns AdapterFactory of the table engine.
	 * @param object
	 * @return AdapterFactory
	 */
	protected AdapterFactory getAdapterFactory(EObject object) {
		// Prefers the factory ItemProviders finds for the object and falls back to the engine's;
		// if both are null, Guava's firstNonNull throws NullPointerException.
		return MoreObjects.firstNonNull(ItemProviders.getAdapterFactory(object), adapterFactory);
	}

	/**
	 * 引数に応じたAdapterを取得する。
	 *
	 * @param object
	 * @param type
	 * @return
	 */
	protected <T> T adapt(EObject object, Class<T> type) {
		return ItemProviders.adapt(getAdapterFactory(object), object, type);

	}

	/**
	 * Heavyweight! remove all attached adapters.
	 *
	 * @param target
	 */
	protected void clear(EObject target) {
		// Removes every adapter on target, including ones this engine did not attach.
		target.eAdapters().clear();
	}

	/**
	 * returns whether elements are compared by equals instead of identity.
	 *
	 * @return
	 */
	protected boolean useEquals() {
		return false;
	}

	Equivalence<Object> equivalence() {
		// Identity by default; a subclass returning true from useEquals switches to equals.
		return useEquals() ? Equivalence.equals() : Equivalence.identity();
	}

	/**
	 * Walks the segments while tracking the current source type: a forward segment moves on to the
	 * feature's type, an inverse one to the class declaring the reference. Each step is registered
	 * on the class chosen by resolveClass.
	 */
	static EFeaturePath buildFeaturePath(FeaturePath featurePath, EClassifier sourceType) {

		EFeaturePath.Builder builder = EFeaturePath.builder();

		for (FeatureSegment segment : featurePath.getSegments()) {
			EStructuralFeature structuralFeature = segment.getFeature();
			if (segment.isInverse()) {
				EReference inverseReference = (EReference) structuralFeature;
				builder.addInverse(resolveClass(sourceType, inverseReference.getEReferenceType()), inverseReference);
				sourceType = structuralFeature.getEContainingClass();
			} else {
				builder.add(resolveClass(sourceType, structuralFeature.getEContainingClass()), structuralFeature);
				sourceType = structuralFeature.getEType();
			}
		}

		return builder.create();
	}

	/**
	 * Returns specific when it is an EClass and EObjects.isSuperTypeOf(specific, general) is
	 * false; otherwise general, including when specific is a data type.
	 */
	static EClass resolveClass(EClassifier specific, EClass general) {
		if (specific instanceof EClass) {
			EClass specificClass = (EClass) specific;
			if (!EObjects.isSuperTypeOf(specificClass, general)) {
				return specificClass;
			}
		}
		return general;
	}

}

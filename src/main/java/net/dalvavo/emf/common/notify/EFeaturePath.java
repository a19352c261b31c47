/*
 * A chain of structural features followed from an object. A forward segment reads its feature
 * from each object reached so far; an inverse segment goes back along a reference, from each
 * object to the objects whose reference holds it. Objects that are not instances of the class a
 * segment was registered on are not followed further. Inverse segments use the reference's
 * eOpposite when it has one, the container when the reference is a containment, and otherwise an
 * ECrossReferenceAdapter attached to the object or, lacking that, a UsageCrossReferencer search of
 * the object's resource set, resource or root container.
 */
package net.dalvavo.emf.common.notify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import lombok.NonNull;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ECrossReferenceAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class EFeaturePath {

	private final Segment first;

	private final Segment last;

	private EFeaturePath(Segment first, Segment last) {
		this.first = first;
		this.last = last;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Segment getFirst() {
		return first;
	}

	public Segment getLast() {
		return last;
	}

	/**
	 * Returns, without duplicates and in the order first reached, the objects on which the given
	 * segment is applied when the path is followed from origin, that is the values reached through
	 * the segments before it. For the first segment this is origin itself; a null segment follows
	 * the whole path.
	 */
	public Set<Object> getReferences(EObject origin, Segment segment) {
		return first.getReferences(origin, segment, LinkedHashSet<Object>::new);
	}

	/**
	 * Like {@link #getReferences(EObject, Segment)} but returns only the first object reached
	 * (depth first), or null when nothing is reached.
	 */
	public Object getReference(EObject origin, Segment segment) {
		return first.getReference(origin, segment);
	}

	/**
	 * Views values reached through this whole path as EObjects. Valid only when the path ends in a
	 * reference (an inverse segment always does); otherwise IllegalStateException is thrown.
	 */
	@SuppressWarnings("unchecked")
	public Set<EObject> castReferences(Set<?> references) {
		if (!last.isInverse() && !(last.feature instanceof EReference)) {
			throw new IllegalStateException("Feature path does not end in a reference: " + last.feature);
		}
		return (Set<EObject>) references;
	}

	/**
	 * One step of a path.
	 */
	public static final class Segment {

		private final EClass eClass;

		private final EStructuralFeature feature;

		private final boolean inverse;

		private final Segment previous;

		private Segment next;

		private Segment(EClass eClass, EStructuralFeature feature, boolean inverse, Segment previous) {
			this.eClass = eClass;
			this.feature = feature;
			this.inverse = inverse;
			this.previous = previous;
		}

		/**
		 * The segment before this one, null for the first.
		 */
		public Segment getPrevious() {
			return previous;
		}

		/**
		 * True when this segment goes back along its reference.
		 */
		public boolean isInverse() {
			return inverse;
		}

		/**
		 * The feature this segment reads from the objects it is applied on: for a forward segment
		 * the feature it was added with, for an inverse segment the eOpposite of its reference (null
		 * when the reference has none).
		 */
		public EStructuralFeature getFeature() {
			return inverse ? ((EReference) feature).getEOpposite() : feature;
		}

		/**
		 * The reference leading back from the reached objects to the objects this segment is
		 * applied on: for an inverse segment the reference it was added with, for a forward segment
		 * the eOpposite of its reference (null for attributes and references without one).
		 */
		public EReference getEOpposite() {
			if (inverse) {
				return (EReference) feature;
			}
			return feature instanceof EReference ? ((EReference) feature).getEOpposite() : null;
		}

		/**
		 * Follows the path from source, starting with this segment, and adds to a collection made
		 * by factory the objects on which segment end is applied; a null end (or one not after
		 * this segment) follows the path to its end and adds the values finally reached. Null
		 * values are skipped.
		 */
		public <C extends Collection<Object>> C getReferences(Object source, Segment end, @NonNull Supplier<C> factory) {
			C result = factory.get();
			collect(source, end, result);
			return result;
		}

		private void collect(Object source, Segment end, Collection<Object> result) {
			if (this == end) {
				if (source != null) {
					result.add(source);
				}
				return;
			}
			for (Object value : getValues(source)) {
				if (next == null) {
					result.add(value);
				} else {
					next.collect(value, end, result);
				}
			}
		}

		Object getReference(Object source, Segment end) {
			if (this == end) {
				return source;
			}
			for (Object value : getValues(source)) {
				Object reference = next == null ? value : next.getReference(value, end);
				if (reference != null) {
					return reference;
				}
			}
			return null;
		}

		/**
		 * The non-null values of this single step from source.
		 */
		private Collection<?> getValues(Object source) {
			if (!(source instanceof EObject) || !eClass.isInstance(source)) {
				return Collections.emptyList();
			}
			EObject object = (EObject) source;
			if (!inverse) {
				return getValues(object, feature);
			}
			EReference reference = (EReference) feature;
			if (reference.getEOpposite() != null) {
				return getValues(object, reference.getEOpposite());
			}
			if (reference.isContainment()) {
				return object.eContainmentFeature() == reference ? Collections.singletonList(object.eContainer())
						: Collections.emptyList();
			}
			Collection<EStructuralFeature.Setting> settings;
			ECrossReferenceAdapter crossReferenceAdapter = ECrossReferenceAdapter.getCrossReferenceAdapter(object);
			if (crossReferenceAdapter != null) {
				settings = crossReferenceAdapter.getInverseReferences(object, true);
			} else {
				Resource resource = object.eResource();
				if (resource != null && resource.getResourceSet() != null) {
					settings = EcoreUtil.UsageCrossReferencer.find(object, resource.getResourceSet());
				} else if (resource != null) {
					settings = EcoreUtil.UsageCrossReferencer.find(object, resource);
				} else {
					settings = EcoreUtil.UsageCrossReferencer.find(object, EcoreUtil.getRootContainer(object));
				}
			}
			Set<EObject> owners = new LinkedHashSet<>();
			for (EStructuralFeature.Setting setting : settings) {
				if (setting.getEStructuralFeature() == reference) {
					owners.add(setting.getEObject());
				}
			}
			return owners;
		}

		private static Collection<?> getValues(EObject object, EStructuralFeature feature) {
			if (object.eClass().getFeatureID(feature) < 0) {
				return Collections.emptyList();
			}
			Object value = object.eGet(feature);
			if (feature.isMany()) {
				List<Object> values = new ArrayList<>((Collection<?>) value);
				values.removeIf(v -> v == null);
				return values;
			}
			return value == null ? Collections.emptyList() : Collections.singletonList(value);
		}

	}

	/**
	 * Collects segments in order; {@link #create()} links them into a new path.
	 */
	public static final class Builder {

		private record Step(EClass eClass, EStructuralFeature feature, boolean inverse) {
		}

		private final List<Step> steps = new ArrayList<>();

		private Builder() {
		}

		/**
		 * Adds a forward segment reading feature from instances of eClass.
		 */
		public Builder add(@NonNull EClass eClass, @NonNull EStructuralFeature feature) {
			steps.add(new Step(eClass, feature, false));
			return this;
		}

		/**
		 * Adds an inverse segment going from instances of eClass back to the objects whose
		 * reference holds them.
		 */
		public Builder addInverse(@NonNull EClass eClass, @NonNull EReference reference) {
			steps.add(new Step(eClass, reference, true));
			return this;
		}

		/**
		 * Creates the path; throws IllegalStateException when no segment was added.
		 */
		public EFeaturePath create() {
			if (steps.isEmpty()) {
				throw new IllegalStateException("Feature path has no segment");
			}
			Segment first = null;
			Segment last = null;
			for (Step step : steps) {
				Segment segment = new Segment(step.eClass(), step.feature(), step.inverse(), last);
				if (last == null) {
					first = segment;
				} else {
					last.next = segment;
				}
				last = segment;
			}
			return new EFeaturePath(first, last);
		}

	}

}

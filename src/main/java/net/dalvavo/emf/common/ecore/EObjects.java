/*
 * Static helpers on EObjects and their classes that EcoreUtil does not offer in this form.
 */
package net.dalvavo.emf.common.ecore;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;

public final class EObjects {

	private EObjects() {
	}

	/**
	 * Returns whether {@code superType} is the same class as, or a super type of, {@code subType}.
	 * EObject counts as a super type of every class, although no class lists it explicitly.
	 *
	 * @param superType the candidate super type
	 * @param subType the class tested against it
	 * @return true when every instance of subType is also an instance of superType
	 */
	public static boolean isSuperTypeOf(EClass superType, EClass subType) {
		return superType == EcorePackage.Literals.EOBJECT || superType.isSuperTypeOf(subType);
	}

	/**
	 * Returns the nearest object of the given type on the container chain of object, starting with
	 * object itself, or null when there is none (or object is null).
	 */
	public static <T> T getAncestor(Class<T> type, EObject object) {
		for (EObject o = object; o != null; o = o.eContainer()) {
			if (type.isInstance(o)) {
				return type.cast(o);
			}
		}
		return null;
	}

}

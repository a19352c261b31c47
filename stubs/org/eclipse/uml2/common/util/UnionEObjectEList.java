/*
 * Replacement for the UML2 class of this name (org.eclipse.uml2.common.util is served by no
 * registry here): only the members this project calls, written from its callers.
 */
package org.eclipse.uml2.common.util;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * A read-only list of the first {@code size} given values, each once, in their order.
 */
public class UnionEObjectEList<E> extends EcoreEList.UnmodifiableEList<E> {

	private static final long serialVersionUID = 1L;

	public UnionEObjectEList(InternalEObject owner, EStructuralFeature eStructuralFeature, int size, Object[] data) {
		this(owner, eStructuralFeature, new LinkedHashSet<>(Arrays.asList(data).subList(0, size)).toArray());
	}

	private UnionEObjectEList(InternalEObject owner, EStructuralFeature eStructuralFeature, Object[] union) {
		super(owner, eStructuralFeature, union.length, union);
	}
}

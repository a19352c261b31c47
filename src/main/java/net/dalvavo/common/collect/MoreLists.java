package net.dalvavo.common.collect;

import com.google.common.base.Equivalence;

import java.util.List;
import java.util.function.BiFunction;

/**
 * Static helpers for lists.
 */
public final class MoreLists {

	private MoreLists() {
	}

	/**
	 * Makes the target list hold one element per source item, in the source's order. For each
	 * position the element already there (or null past the end) is handed to the function with
	 * the source item; an element that the equivalence matches with the one already there is kept
	 * in place, any other replaces it. Elements past the source's length are removed.
	 */
	public static <S, T> void synchronize(List<T> target, List<? extends S> source, BiFunction<? super S, ? super T, ? extends T> function, Equivalence<? super T> equivalence) {
		int index = 0;
		for (S item : source) {
			T existing = index < target.size() ? target.get(index) : null;
			T element = function.apply(item, existing);
			if (existing == null) {
				target.add(index, element);
			} else if (!equivalence.equivalent(existing, element)) {
				target.set(index, element);
			}
			index++;
		}
		while (target.size() > index) {
			target.remove(target.size() - 1);
		}
	}
}

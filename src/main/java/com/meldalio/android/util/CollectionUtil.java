/*
 * Query helpers that walk a collection once, in iteration order, to map, filter, visit or search
 * it through the three callback interfaces. On empty input they give an empty list, null, false or
 * no callback at all, and none of them throws.
 */
package com.meldalio.android.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionUtil {

	private CollectionUtil() {
	}

	public interface Condition<T> {

		boolean run(T option);
	}

	public interface Selector<T, U> {

		T run(U option);
	}

	public interface GenericListApplier<T> {

		void run(T option);
	}

	public static <T, U, V extends Collection<T>> V select(final Collection<U> collection, final Selector<T, U> selector) {
		final Collection<T> res = new ArrayList<>();
		for (U u : collection) {
			res.add(selector.run(u));
		}
		// The result is always an ArrayList cast unchecked to V, so V must be List or Collection.
		// Asking for a Set compiles but throws ClassCastException at the caller's assignment.
		return (V)res;
	}

	public static <U, V extends Collection<U>> V where(final Collection<U> collection, final Condition<U> condition) {
		final Collection<U> res = new ArrayList<>();
		for (U u : collection) {
			if (condition.run(u)) {
				res.add(u);
			}
		}
		return (V)res;
	}

	public static <U> void apply(Collection<U> collection, GenericListApplier<U> applier) {
		for (U u : collection) {
			applier.run(u);
		}
	}

	/**
	 * A null return means either no match or a matching element that is itself null.
	 */
	public static <U> U first(Collection<U> collection, Condition<U> condition) {
		for (U o : collection) {
			if (condition.run(o)) {
				return o;
			}
		}
		return null;
	}

	public static <U> U first(Collection<U> collection) {
		return collection.isEmpty() ? null : collection.iterator().next();
	}

	/**
	 * Walks every element, so this costs one full pass even for a List.
	 */
	public static <U> U last(final Collection<U> collection) {
		U res = null;
		final Iterator<U> it = collection.iterator();
		if (it.hasNext()) {
			res = it.next();
			while (it.hasNext()) {
				res = it.next();
			}
		}
		return res;
	}

	public static <U> boolean any(Collection<U> collection, Condition<U> condition) {
		for (U o : collection) {
			if (condition.run(o)) {
				return true;
			}
		}
		return false;
	}

	public static <U, V extends Comparable<V>> V max(final Collection<U> collection, final Selector<V, U> selector) {
		V res = null;
		final Iterator<U> it = collection.iterator();
		if (it.hasNext()) {
			res = selector.run(it.next());
			while (it.hasNext()) {
				final V property = selector.run(it.next());
				// Only a strictly greater value replaces the result, so ties keep the earliest
				// element. A null from the selector throws NullPointerException here.
				if (res.compareTo(property) < 0) {
					res = property;
				}
			}
		}
		return res;
	}

	public static <U, V extends Comparable<V>> V min(final Collection<U> collection, final Selector<V, U> selector) {
		V res = null;
		final Iterator<U> it = collection.iterator();
		if (it.hasNext()) {
			res = selector.run(it.next());
			while (it.hasNext()) {
				V property = selector.run(it.next());
				// For keys 3, 1, 1 the first 1 is kept, since the later equal one does not compare
				// smaller.
				if (res.compareTo(property) > 0) {
					res = property;
				}
			}
		}
		return res;
	}

}

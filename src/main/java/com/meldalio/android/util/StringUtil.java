/*
 * Small string helpers: null-aware equality, joining with a separator and checking enum constant
 * names.
 */
package com.meldalio.android.util;

import java.util.Collection;
import java.util.Iterator;

public final class StringUtil {

	public static final String EMPTY = "";

	private StringUtil() {
	}


	public static boolean equals(String a, String b) {
		if (a == null && b == null) {
			return true;
		}

		if (a != null) {
			return a.equals(b);
		} else if (b != null){
			return b.equals(a);
		}

		return false;
	}

	/**
	 * For ["a", "b", "c"] and "," this yields "a,b,c"; an empty collection yields an empty string.
	 */
	public static String join(Collection<String> collection, String separator) {
		StringBuilder builder = new StringBuilder();
		Iterator<String> iter = collection.iterator();
		while (iter.hasNext()) {
			builder.append(iter.next());
			if (iter.hasNext()) {
				builder.append(separator);
			}
		}
		return builder.toString();
	}

	public static <E extends Enum<E>> boolean enumContainsValue(Class<E> enumClass, String value) {
		for (E e : enumClass.getEnumConstants()) {
			// Match is exact and case-sensitive; a null value matches nothing.
			if(e.name().equals(value)) {
				return true;
			}
		}

		return false;
	}
}

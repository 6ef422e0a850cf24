/*
 * Decides whether an old and a new preference value count as the same; FloatComperator answers
 * true for a match.
 */
package com.meldalio.android.domain.user.comparator;

public interface UserPreferenceComparator {

    boolean compare(Object oldVal, Object newVal);

}

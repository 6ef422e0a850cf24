/*
 * Provides a static existence check over collections using a predicate supplied by the caller.
 */
package com.meldalio.logbook.editentry;

import java.util.Collection;

public final class CollectionUtil {

    private CollectionUtil() {}

    public interface Condition<T> {
        boolean run(T entry);
    }

    /**
     * Stops at the first match; an empty collection yields false.
     */
    public static <U> boolean any(Collection<U> logEntries, Condition<U> condition) {
        for (U logEntry : logEntries) {
            if (condition.run(logEntry)) {
                return true;
            }
        }
        return false;
    }
}

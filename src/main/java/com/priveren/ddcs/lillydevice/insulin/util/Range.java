/*
 * Immutable inclusive interval over any Comparable type, checked once at construction so lower
 * never exceeds upper.
 */
package com.priveren.ddcs.lillydevice.insulin.util;

import com.priveren.ddcs.lillydevice.common.util.Preconditions;

public final class Range<T extends Comparable<? super T>> {
    private final T mUpper;
    private final T mLower;

    public Range(T lower, T upper) {
        mLower = Preconditions.checkNotNull(lower, "lower must not be null");
        mUpper = Preconditions.checkNotNull(upper, "upper must not be null");

        // Equal bounds are accepted, giving a one-value range, e.g. Range(3, 3) contains only 3.
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }
    }

    /**
     * Both ends are inclusive: for Range(1, 5), 1 and 5 return true while 0 and 6 return false.
     */
    public boolean contains(T value) {
        Preconditions.checkNotNull(value, "value must not be null");

        boolean greaterThanOrEqualLower = value.compareTo(mLower) >= 0;
        boolean lessThanOrEqualUpper = value.compareTo(mUpper) <= 0;
        return greaterThanOrEqualLower && lessThanOrEqualUpper;
    }
}

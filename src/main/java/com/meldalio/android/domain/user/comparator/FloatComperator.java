/*
 * Treats two preference values as equal when both are null, or when both are Numbers whose float
 * values differ by less than 0.001; any other pair is unequal.
 */
package com.meldalio.android.domain.user.comparator;

public class FloatComperator implements UserPreferenceComparator {

    @Override
    public boolean compare(Object oldVal, Object newVal) {
        boolean result = true;
        // Two nulls skip every branch and keep result true, while exactly one null falls to the
        // outer else.
        if (oldVal != null || newVal != null) {

            if (oldVal != null && newVal != null) {
                if (oldVal instanceof Number && newVal instanceof Number) {

                    // Reading both sides through Number.floatValue lets an Integer 120 match a
                    // Float 120.0f; 90f against 90.0005f differ by 0.0005, below the tolerance, so
                    // they match.
                    float oldFloatValue = ((Number) oldVal).floatValue();
                    float newFloatValue = ((Number) newVal).floatValue();
                    float tollerance = 0.001f;
                    // A difference that is not below 0.001, or a NaN on either side, returns false
                    // at once.
                    if (!(Math.abs(oldFloatValue - newFloatValue) < tollerance)) {
                        return false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }
}

/*
 * Keeps a two-way mapping between Priority constants and small int codes, built once in the static
 * initialiser. toValue and fromValue look up either direction and throw for anything not
 * registered.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse SparseArray is filled from the forward map so the two stay consistent.
        // HashMap iteration order is unspecified, but SparseArray.append falls back to a sorted
        // insert when keys arrive out of order.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            // Only DEFAULT, VERY_LOW and HIGHEST are put above, so any other Priority, or null,
            // reaches this throw.
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Accepts only 0, 1 or 2. For example, fromValue(1) returns VERY_LOW, while fromValue(3)
     * throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}

/*
 * Wraps an int that selects a time field with value equality. toString gives "Hour" for 0,
 * "Minute" for 1 and an empty string for any other value.
 */
package app.picker;

public final class TimeField {
    public final int value;

    /**
     * Equality and hashCode depend only on the wrapped int, so two instances holding the same int
     * are interchangeable.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeField)) {
            return false;
        }
        int i = ((TimeField) obj).value;
        return this.value == i;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        return i == 0 ? "Hour" : i == 1 ? "Minute" : "";
    }

    public TimeField(int value) {
        this.value = value;
    }
}

/*
 * Wraps an int orientation code with value equality. toString gives "Horizontal" for 0, "Vertical"
 * for 1 and "Unknown" for any other value.
 */
package app.picker;

public final class Orientation2 {
    public final int value;

    public Orientation2(int value) {
        this.value = value;
    }

    /**
     * Two instances are equal when they hold the same int, and hashCode follows that value, so
     * equal instances hash alike.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Orientation2)) {
            return false;
        }
        int i = ((Orientation2) obj).value;
        return this.value == i;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        return i == 0 ? "Horizontal" : i == 1 ? "Vertical" : "Unknown";
    }
}

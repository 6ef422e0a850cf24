/*
 * Holds two colors packed as longs, one for the selection handle and one for the selection
 * background. equals, hashCode and toString all use both fields.
 */
package selection;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public final long getSelectionBackgroundColor() {
        return this.selectionBackgroundColor;
    }

    /**
     * Identity returns true at once. Otherwise both colors must match under ju.x_2.a, and any
     * non-SelectionColors argument is unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SelectionColors)) {
                return false;
            }
            SelectionColors selectionColors = (SelectionColors) other;
            int ignored = e2.t_2.m;
            if (!ju.x_2.a(this.selectionHandleColor, selectionColors.selectionHandleColor) || !ju.x_2.a(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int ignored = e2.t_2.m;
        // Combined as 31 * hash(handle) + hash(background), so swapping the two colors usually
        // changes the hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // a1.f_2.t appends the handle color and the separator to sb, and the background color is
        // then formatted through e2.t_2.h.
        a1.f_2.t(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) e2.t_2.h(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }
}

/*
 * Holds a start index, a length and a kind code, all immutable. toString prints the first two only
 * when kind is 1.
 */
package app.picker;

import java.util.Locale;

public final class IndexRange {

    public final int kind;

    public IndexRange(int startIndex, int length, int kind) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.length = length;
    }
    public final int startIndex;

    public final int length;

    @Override
    public String toString() {
        // For kind 1 with startIndex 3 and length 5, the fields reach d0.d2_2.i in the order
        // label, startIndex, label, length.
        switch (this.kind) {
            case 1:
                Locale locale = Locale.ENGLISH;
                return d0.d2_2.i("startIndex: ", startIndex, ", length: ", this.length);
            // Any other kind falls back to Object's default toString.
            default:
                return super.toString();
        }
    }
}

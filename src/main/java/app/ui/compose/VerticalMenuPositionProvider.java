/*
 * Computes a menu's vertical offset as the sum of four parts: anchorBounds.b, the anchor alignment
 * over the anchor height, the negated menu alignment over the menu height, and the fixed offset.
 * Unlike the horizontal provider, the offset is never mirrored.
 */
package app.ui.compose;

public final class VerticalMenuPositionProvider implements OffsetProvider {
    public final x1.h_2 anchorAlignment;
    public final x1.h_2 menuAlignment;
    public final int offset;

    public VerticalMenuPositionProvider(x1.h_2 menuAlignment, x1.h_2 anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculateOffset(u3.k anchorBounds, long windowSize, int menuHeight) {
        int height = anchorBounds.b();
        int anchorOffset = this.anchorAlignment.a(0, height);
        // Negated so that the menu's own alignment point is subtracted from the sum.
        int menuOffset = -this.menuAlignment.a(0, menuHeight);
        // Example: with anchorBounds.b = 100, an anchor alignment of 40, a menu alignment of 0 and
        // offset 8, the result is 148.
        return anchorBounds.b + anchorOffset + menuOffset + this.offset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VerticalMenuPositionProvider) && this.menuAlignment.equals(((VerticalMenuPositionProvider) other).menuAlignment) && this.anchorAlignment.equals(((VerticalMenuPositionProvider) other).anchorAlignment) && this.offset == ((VerticalMenuPositionProvider) other).offset;
    }

    public final int hashCode() {
        return Integer.hashCode(this.offset) + v20.a_2.b(Float.hashCode(this.menuAlignment.a) * 31, this.anchorAlignment.a, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return sa.e_2.i(sb, this.offset, ')');
    }
}

/*
 * Computes a menu's horizontal position from the anchor's bounds, the two alignments and a fixed
 * offset. The anchor alignment is evaluated against the anchor width and the menu alignment
 * against the menu width. The offset flips sign outside left-to-right layout. Equality and hashing
 * cover both alignments and the offset.
 */
package app.ui.compose;

public final class HorizontalMenuPositionProvider implements MenuPositionProvider {
    public final x1.g_2 anchorAlignment;
    public final x1.g_2 menuAlignment;
    public final int offset;

    public HorizontalMenuPositionProvider(x1.g_2 menuAlignment, x1.g_2 anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(u3.k anchorBounds, long windowSize, int menuWidth, u3.m_2 layoutDirection) {
        int anchorWidth = anchorBounds.d();
        int anchorOffset = this.anchorAlignment.a(0, anchorWidth, layoutDirection);
        // Negated here; a1.e_2.e then receives anchorBounds.a together with the anchor part, this
        // part and the signed offset.
        int menuOffset = -this.menuAlignment.a(0, menuWidth, layoutDirection);
        // The offset is mirrored for right-to-left layouts
        int signedOffset = layoutDirection != u3.m_2.Ltr ? -this.offset : this.offset;
        return a1.e_2.e(anchorBounds.a, anchorOffset, menuOffset, signedOffset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HorizontalMenuPositionProvider) && this.menuAlignment.equals(((HorizontalMenuPositionProvider) other).menuAlignment) && this.anchorAlignment.equals(((HorizontalMenuPositionProvider) other).anchorAlignment) && this.offset == ((HorizontalMenuPositionProvider) other).offset;
    }

    public final int hashCode() {
        // The hash mixes offset with the a field of each alignment, while equals compares the
        // whole alignment objects.
        return Integer.hashCode(this.offset) + v20.a_2.b(Float.hashCode(this.menuAlignment.a) * 31, this.anchorAlignment.a, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return sa.e_2.i(sb, this.offset, ')');
    }
}

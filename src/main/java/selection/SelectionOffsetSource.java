/*
 * Boundary functions that return a packed start/end range around an offset in a selectable entry.
 * kind 0 (startOffset) finds the boundaries in the raw text content. Any other kind (endOffset)
 * asks the layout result for its range at that offset. Also holds four shared BoundaryAdjustment
 * instances.
 */
package selection;

import packing.NullCheck;

import text.TextBoundaries;

public final class SelectionOffsetSource implements BoundaryFunction {
    public static final SelectionOffsetSource startOffset = new SelectionOffsetSource(0);
    public static final SelectionOffsetSource endOffset = new SelectionOffsetSource(1);
    public static final BoundaryAdjustment previousWord = new BoundaryAdjustment(0);
    public static final BoundaryAdjustment nextWord = new BoundaryAdjustment(1);
    public static final BoundaryAdjustment previousParagraph = new BoundaryAdjustment(2);
    public static final BoundaryAdjustment nextParagraph = new BoundaryAdjustment(3);
    public final int kind;

    public SelectionOffsetSource(int i) {
        this.kind = i;
    }

    @Override
    public long offsetAt(final SelectableEntry entry, final int n) {
        switch (this.kind) {
            case 0:
                final String text = entry.layoutResult.input.text.content;
                // Both boundaries are searched from the same offset n, then packed into one long.
                return NullCheck.packRange(TextBoundaries.findStart(n, text), TextBoundaries.findEnd(n, text));

            default:
                return entry.layoutResult.rangeAt(n);
        }
    }
}

/*
 * Value describing one selectable: its id, current, start, end and previous offsets, and the
 * layout state used to derive a direction for any offset. anchorAt builds an AnchorInfo for an
 * offset using that derived direction. getCrossingState classifies the start offset against the
 * end offset.
 */
package app.dispatch4;

import coroutines.PointerOffsetState;

import events.bridge.HashCombiner;

public final class SelectionInfo {
    public final long selectionId;
    public final int offset;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final PointerOffsetState textLayout;

    public SelectionInfo(long selectionId, int offset, int startOffset, int endOffset, int prevOffset, PointerOffsetState textLayout) {
        this.selectionId = selectionId;
        this.offset = offset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final AnchorInfo anchorAt(int i) {
        return new AnchorInfo(w1_2.u(this.textLayout, i), i, this.selectionId);
    }

    public final CrossingState getCrossingState() {
        int i = this.startOffset;
        int i2 = this.endOffset;
        // Example: start 3 and end 7 give NOT_CROSSED, start 7 and end 3 give CROSSED, and equal
        // offsets give COLLAPSED.
        if (i < i2) {
            return CrossingState.NOT_CROSSED;
        }
        if (i > i2) {
            return CrossingState.CROSSED;
        }
        return CrossingState.COLLAPSED;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(this.selectionId);
        sb.append(", range=(");
        int i = this.startOffset;
        sb.append(i);
        sb.append('-');
        PointerOffsetState pointerOffsetState = this.textLayout;
        // Each end of the range is printed as its offset, a dash, and the direction derived for
        // that offset from the layout state.
        sb.append(w1_2.u(pointerOffsetState, i));
        sb.append(',');
        int i2 = this.endOffset;
        sb.append(i2);
        sb.append('-');
        sb.append(w1_2.u(pointerOffsetState, i2));
        sb.append("), prevOffset=");
        return HashCombiner.i(sb, this.prevOffset, ')');
    }
}

/*
 * Holds the inputs for building a selection layout (offsets, text layout, direction, anchor and
 * options) together with working state. That state is a list and an index cache of lines, plus
 * minLine, maxLine and lastIndex. resolvedIndex uses lastIndex to turn an unset index into a
 * concrete one.
 */
package selection;

import collections.CollectionDefaults;
import collections.IndexMap;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import layout.PositionedLayout;

public final class SelectionLayoutState {
    public final long startOffset;
    public final long endOffset;
    public final PositionedLayout layoutResult;
    public final boolean isRtl;
    public final SelectionRange anchorPosition;
    public final SelectionLayoutOptions layoutState;
    public final IndexMap linesCache;
    public final ArrayList lines;
    public int minLine;
    public int maxLine;
    public int lastIndex;

    public SelectionLayoutState(long startOffset, long endOffset, PositionedLayout layoutResult, boolean isRtl, SelectionRange anchorPosition, SelectionLayoutOptions layoutState) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layoutResult = layoutResult;
        this.isRtl = isRtl;
        this.anchorPosition = anchorPosition;
        this.layoutState = layoutState;
        int initialCapacity = CollectionDefaults.initialCapacity;
        linesCache = new IndexMap(6);
        lines = new ArrayList<>();
        // -1 marks minLine, maxLine and lastIndex as not yet set.
        minLine = -1;
        maxLine = -1;
        lastIndex = -1;
    }

    /**
     * Any index other than -1 is returned unchanged. For -1, direction ordinal 0 gives lastIndex -
     * 1 and ordinal 1 gives lastIndex, so with lastIndex 4 these give 3 and 4. Ordinal 2 returns
     * -1 itself, and any other ordinal throws.
     */
    public final int resolvedIndex(int index, CompositionContext startLayout, CompositionContext endLayout) {
        if (index == -1) {
            int ordinal = SelectionGeometry.resolveDirection(startLayout, endLayout).ordinal();
            if (ordinal == 0) {
                return lastIndex - 1;
            }
            if (ordinal == 1) {
                return lastIndex;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return index;
    }
}

/*
 * Mutable state for building a selection across layouts. It keeps the start and end offsets,
 * direction info, a growable int cache, a handle list, and three line indices that start at -1
 * until set. resolveLine fills in an unset line from the focus line, using the direction resolved
 * from two handle directions.
 */
package app.dispatch4;

import collection.GrowableIntArray;
import collection.IntArrays;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import layout.NodeCoordinates;

public final class SelectionState {
    public final long endOffset;
    public int endLine;
    public int focusLine;
    public final GrowableIntArray layoutCache;
    public final ArrayList handleList;
    public final boolean isRtl;
    public final SelectionHandleInfo direction;
    public final long startOffset;
    public int startLine;
    public final NodeCoordinates textLayout;
    public final SelectionSource textStyle;

    public SelectionState(long startOffset, long endOffset, NodeCoordinates textLayout, boolean isRtl,
            SelectionHandleInfo direction, SelectionSource textStyle) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textLayout = textLayout;
        this.isRtl = isRtl;
        this.direction = direction;
        this.textStyle = textStyle;
        int defaultSize = IntArrays.DEFAULT;
        // Starts the cache with room for six ints.
        this.layoutCache = new GrowableIntArray(6);
        this.handleList = new ArrayList<>();
        this.startLine = -1;
        this.endLine = -1;
        this.focusLine = -1;
    }

    /**
     * A line of -1 is replaced according to the resolved ordinal: 0 gives focusLine - 1, 1 gives
     * focusLine, 2 keeps -1, and any other ordinal throws NoWhenBranchMatchedException. Any other
     * line is returned unchanged. With focusLine 4 and ordinal 0, the result is 3.
     */
    public final int resolveLine(int line, HandleDirection first, HandleDirection second) {
        if (line == -1) {
            int ordinal = SelectionHandles.resolveDirection(first, second).ordinal();
            if (ordinal == 0) {
                return focusLine - 1;
            }
            if (ordinal == 1) {
                return focusLine;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return line;
    }
}

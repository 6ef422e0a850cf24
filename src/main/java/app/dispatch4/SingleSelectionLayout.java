/*
 * HandleLayout for a selection inside one text layout. Every layout getter returns the same
 * SelectionInfo, and the size is always 1. Crossing comes from comparing line with offset; only
 * when they are equal does it ask the layout's own crossing state. computeHandleBounds corrects
 * the crossed flag of the given handle info and maps the result under the layout's start offset,
 * while onPositionChanged has an empty body.
 */
package app.dispatch4;

import collection.LongKeyedMap;
import collection.LongKeyedMaps;

import functions.Func1;

public final class SingleSelectionLayout implements HandleLayout {
    public final boolean isStartHandle;
    public final int line;
    public final int offset;
    public final SelectionHandleInfo info;
    public final SelectionInfo layout;

    public SingleSelectionLayout(boolean isStartHandle, int line, int offset, SelectionHandleInfo info,
            SelectionInfo layout) {
        this.isStartHandle = isStartHandle;
        this.line = line;
        this.offset = offset;
        this.info = info;
        this.layout = layout;
    }

    @Override
    public final LongKeyedMap computeHandleBounds(SelectionHandleInfo handleInfo) {
        // Start 8 and end 3 with crossed false disagree, so a copy with crossed true is used.
        // Start 3 and end 3 with crossed true also disagree, so crossed becomes false.
        boolean crossed = handleInfo.crossed;
        AnchorPoint end = handleInfo.end;
        AnchorPoint start = handleInfo.start;
        // flip the crossed flag when it disagrees with the actual order of the anchors
        SelectionHandleInfo adjusted = !crossed && start.offset > end.offset || crossed && start.offset <= end.offset
                ? SelectionHandleInfo.copy(handleInfo, null, null, !crossed, 3) : handleInfo;
        // The result holds a single entry, keyed by the layout's startOffset.
        long key = layout.startOffset;
        LongKeyedMap emptyMap = LongKeyedMaps.EMPTY;
        LongKeyedMap bounds = new LongKeyedMap();
        bounds.put(key, adjusted);
        return bounds;
    }

    @Override
    public final SelectionInfo getStartLayout() {
        return this.layout;
    }

    @Override
    public final SelectionInfo getEndLayout() {
        return this.layout;
    }

    @Override
    public final int getEndOffset() {
        return this.offset;
    }

    @Override
    public final AnchorInfo getCrossed() {
        int line = this.line;
        int offset = this.offset;
        if (line < offset) {
            return AnchorInfo.NOT_CROSSED;
        }
        if (line > offset) {
            return AnchorInfo.CROSSED;
        }
        return this.layout.getCrossingState();
    }

    @Override
    public final boolean isSameLayout(HandleLayout other) {
        // A match requires another SingleSelectionLayout and non-null info here, with equal line,
        // offset and handle side and equal startOffset, startHandleOffset and prevOffset in both
        // SelectionInfo objects; then false is returned, and every other case returns true.
        if (info != null && other != null && other instanceof SingleSelectionLayout) {
            SingleSelectionLayout otherLayout = (SingleSelectionLayout) other;
            int otherLine = otherLayout.line;
            if (this.line == otherLine && offset == otherLayout.offset && isStartHandle == otherLayout.isStartHandle) {
                SelectionInfo otherInfo = otherLayout.layout;
                SelectionInfo thisInfo = this.layout;
                if (thisInfo.startOffset == otherInfo.startOffset
                        && thisInfo.startHandleOffset == otherInfo.startHandleOffset
                        && thisInfo.prevOffset == otherInfo.prevOffset) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final SelectionHandleInfo getHandleInfo() {
        return this.info;
    }

    @Override
    public final SelectionInfo getLayout() {
        return this.layout;
    }

    @Override
    public final SelectionInfo getFocusLayout() {
        return this.layout;
    }

    @Override
    public final int getLine() {
        return this.line;
    }

    /**
     * The callback is never invoked.
     */
    @Override
    public final void onPositionChanged(Func1 callback) {
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final String toString() {
        // toString calls getCrossed, so it may query the layout's crossing state when line equals
        // offset.
        String string2 = String.valueOf(this.layout);
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + this.getCrossed() + ", info=\n\t" + string2 + ")";
    }
}

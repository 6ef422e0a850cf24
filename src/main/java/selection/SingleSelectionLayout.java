/*
 * SelectionLayout for a selection inside a single selectable: the start, end, last and current
 * info are all the same entry, the size is 1, and setListener does nothing. Cross status comes
 * from comparing the two line indices and falls back to the entry when they are equal.
 * computeSelection returns a one-entry map keyed by the entry's id.
 */
package selection;

import collections.LongMap;
import collections.LongMapDefaults;

import kotlin.jvm.functions.Function1;

public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final int lineIndex;
    public final int crossedLineIndex;
    public final SelectionRange anchor;
    public final SelectableEntry info;

    public SingleSelectionLayout(boolean isStartHandle, int lineIndex, int crossedLineIndex, SelectionRange anchor, SelectableEntry info) {
        this.isStartHandle = isStartHandle;
        this.lineIndex = lineIndex;
        this.crossedLineIndex = crossedLineIndex;
        this.anchor = anchor;
        this.info = info;
    }

    @Override
    public final boolean isStartHandle() {
        return isStartHandle;
    }

    @Override
    public final SelectableEntry getStartInfo() {
        return info;
    }

    @Override
    public final SelectableEntry getEndInfo() {
        return info;
    }

    @Override
    public final int getEndLine() {
        return crossedLineIndex;
    }

    @Override
    public final CrossStatus getCrossStatus() {
        // For example, lineIndex 2 with crossedLineIndex 5 is NOT_CROSSED, and 5 with 2 is
        // CROSSED.
        if (lineIndex < crossedLineIndex) {
            return CrossStatus.NOT_CROSSED;
        }
        if (lineIndex > crossedLineIndex) {
            return CrossStatus.CROSSED;
        }
        // The cross status here depends on the direction.
        return info.rawCrossStatus();
    }

    @Override
    public final void setListener(Function1 updater) {}

    @Override
    public final boolean differsFrom(SelectionLayout other) {
        // A missing anchor, a null layout or a different layout type always counts as changed.
        if (anchor == null || other == null || !(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout that = (SingleSelectionLayout) other;
        // Compares line indices, the handle, the selectable id and the raw offsets. The anchor and
        // other fields of the entry are not compared.
        return that.lineIndex != lineIndex
                || that.crossedLineIndex != crossedLineIndex
                || that.isStartHandle != isStartHandle
                || that.info.selectableId != info.selectableId
                || that.info.rawStartOffset != info.rawStartOffset
                || that.info.rawEndOffset != info.rawEndOffset;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final SelectionRange getAnchor() {
        return anchor;
    }

    @Override
    public final SelectableEntry getLastInfo() {
        return info;
    }

    @Override
    public final LongMap computeSelection(SelectionRange anchor) {
        boolean crossed = anchor.handlesCrossed;
        AnchorInfo end = anchor.end;
        AnchorInfo start = anchor.start;
        // When the crossed flag disagrees with the offset order (not crossed but start after end,
        // or crossed but start at or before end), a copy with the flag flipped is used. For
        // example, start 8 and end 3 while not crossed becomes crossed.
        SelectionRange actualAnchor = !crossed && start.offset > end.offset || crossed && start.offset <= end.offset
                ? SelectionRange.copy(anchor, null, null, !crossed, 3)
                : anchor;
        long selectableId = info.selectableId;
        LongMap empty = LongMapDefaults.empty;
        LongMap selection = new LongMap();
        // Keyed by the entry's selectableId, which is the only key in the map.
        selection.put(selectableId, actualAnchor);
        return selection;
    }

    @Override
    public final SelectableEntry getInfo() {
        return info;
    }

    @Override
    public final int getLineIndex() {
        return lineIndex;
    }

    @Override
    public final String toString() {
        // Includes the computed cross status, not the raw line indices.
        return "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + getCrossStatus()
                + ", info=\n\t" + info + ")";
    }
}

/*
 * Computes the anchor for a selection change confined to one text line. It takes the packed range
 * at startIndex, clamps each end of it to the line that the lazy value supplies, and picks one end
 * depending on which handle is dragged and whether the handles are crossed. It returns the entry's
 * anchor for that offset.
 */
package selection;

import kotlin.jvm.functions.Function0;

import lazy.LazyHolder;

import textlayout.TextLayoutLine;
import textlayout.TextLayoutResult;
import textlayout.TextRangeUtils;

public final class SelectionOffsetAction implements Function0 {
    public final SelectableEntry layoutInfo;
    public final int startIndex;
    public final int noValue;
    public final SelectionLayout second;
    public final Object valueHolder;

    public SelectionOffsetAction(final SelectableEntry layoutInfo, final int startIndex, final int noValue, final SelectionLayout second, final LazyHolder valueHolder) {
        this.layoutInfo = layoutInfo;
        this.startIndex = startIndex;
        this.noValue = noValue;
        this.second = second;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        // Reading the value here forces the lazy holder only when this action is invoked.
        final int intValue = ((Number) ((LazyHolder) this.valueHolder).getValue()).intValue();
        final SelectionLayout selectionLayout = second;
        final boolean startHandle = selectionLayout.isStartHandle();
        final boolean crossed = selectionLayout.getCrossStatus() == CrossStatus.CROSSED;
        final SelectableEntry layoutInfo = this.layoutInfo;
        final TextLayoutResult layoutResult = layoutInfo.layoutResult;
        final int startIndex = this.startIndex;
        // The range holds its start in the high 32 bits and its end in the low 32 bits.
        final long range = layoutResult.rangeAt(startIndex);
        final TextLayoutResult result = layoutInfo.layoutResult;
        final int base = TextRangeUtils.base;
        int start = (int) (range >> 32);
        final TextLayoutLine lines = result.lines;
        final TextLayoutLine sameLines = result.lines;
        final int startLine = lines.lineForOffset(start);
        final int lineCount = lines.lineCount;
        // Clamp both ends of the range to the requested line
        if (startLine != intValue) {
            if (intValue >= lineCount) {
                start = result.lineStart(lineCount - 1);
            } else {
                start = result.lineStart(intValue);
            }
        }
        int end = (int) (range & 0xFFFFFFFFL);
        if (lines.lineForOffset(end) != intValue) {
            if (intValue >= lineCount) {
                end = sameLines.lineEnd(lineCount - 1, false);
            } else {
                end = sameLines.lineEnd(intValue, false);
            }
        }
        final int noValue = this.noValue;
        // An end equal to noValue cannot be used, so the anchor comes from the other end.
        if (start == noValue) {
            return layoutInfo.anchorForOffset(end);
        }
        if (end == noValue) {
            return layoutInfo.anchorForOffset(start);
        }
        // The XOR is true when the start handle is dragged without crossing, or the end handle
        // while crossed. Example with start 10 and end 20: startIndex 15 takes the first branch
        // and yields 10. In the other branch, startIndex 5 yields 10 and startIndex 15 keeps 20.
        if (startHandle ^ crossed) {
            if (startIndex <= end) {
                end = start;
            }
        } else if (startIndex < start) {
            end = start;
        }
        return layoutInfo.anchorForOffset(end);
    }
}

/*
 * Chooses the anchor for a handle that snaps to a word. It takes the word boundary around offset,
 * clamps both ends to the line given by the lazy value, and then picks either the start or the end
 * of that range. The handle's start flag and crossing state decide the choice when neither end
 * equals the stored lineIndex.
 */
package app.dispatch4;

import functions.Func0;

import lazy.LazyValue;

import text.LayoutResult;
import text.LineLayout;
import text.TextRangeDefaults;

public final class SelectionOffsetCalculator implements Func0 {
    public final SelectionInfo layout;
    public final int offset;
    public final int lineIndex;
    public final HandleLayout handleLayout;
    public final Object lazyLine;

    public SelectionOffsetCalculator(SelectionInfo layout, int offset, int lineIndex, HandleLayout handleLayout,
            LazyValue lazyLine) {
        this.layout = layout;
        this.offset = offset;
        this.lineIndex = lineIndex;
        this.handleLayout = handleLayout;
        this.lazyLine = lazyLine;
    }

    @Override
    public final Object invoke() {
        int line = ((Number) ((LazyValue) lazyLine).getValue()).intValue();
        HandleLayout handleLayout = this.handleLayout;
        boolean isStart = handleLayout.isStartHandle();
        boolean crossed = handleLayout.getCrossed() == AnchorInfo.CROSSED;
        SelectionInfo layout = this.layout;
        LayoutResult textLayout = layout.textLayout;
        int offset = this.offset;
        long wordBoundary = textLayout.getWordBoundary(offset);
        LayoutResult textLayout2 = layout.textLayout;
        int defaultValue = TextRangeDefaults.DEFAULT;
        // The word boundary holds the start in its high 32 bits and the end in its low 32 bits.
        int start = (int) (wordBoundary >> 32);
        LineLayout lines = textLayout2.lines;
        LineLayout lines2 = textLayout2.lines;
        int startLine = lines.getLineForOffset(start);
        int lineCount = lines.lineCount;
        // clamp the word boundaries to the requested line
        if (startLine != line) {
            if (line >= lineCount) {
                start = textLayout2.getLineStart(lineCount - 1);
            } else {
                start = textLayout2.getLineStart(line);
            }
        }
        int end = (int) (wordBoundary & 0xffffffffL);
        if (lines.getLineForOffset(end) != line) {
            if (line >= lineCount) {
                // The end is clamped the same way, using the line end instead of the line start.
                end = lines2.getLineEnd(lineCount - 1, false);
            } else {
                end = lines2.getLineEnd(line, false);
            }
        }
        int lineIndex = this.lineIndex;
        // When the clamped start or end equals the stored lineIndex value, the anchor goes to the
        // other end of the range.
        if (start == lineIndex) {
            return layout.anchorForOffset(end);
        }
        if (end == lineIndex) {
            return layout.anchorForOffset(start);
        }
        // When isStart differs from crossed, the end is chosen only if offset lies past it;
        // otherwise the end is chosen if offset is at or past the start. With range 4..9, offset
        // 6, isStart true and not crossed, 6 > 9 is false, so the start 4 is used.
        return layout.anchorForOffset((isStart ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}

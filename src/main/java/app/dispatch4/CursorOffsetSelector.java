/*
 * Computes a packed text range around an offset. Mode 0 takes the range start and end from
 * StringBoundaries over the layout's raw text content, and every other mode asks the text layout
 * for the word boundary. The shared START and END instances use modes 0 and 1, so END takes the
 * word-boundary path.
 */
package app.dispatch4;

import textfield.StringBoundaries;

import textrange.TextRangeUtils;

public final class CursorOffsetSelector implements OffsetCalculator {
    public static final CursorOffsetSelector START = new CursorOffsetSelector(0);
    public static final CursorOffsetSelector END = new CursorOffsetSelector(1);
    /**
     * The four mappers differ only by the int given to their constructor, from 0 to 3.
     */
    public static final OffsetMapper START_MAPPER = new OffsetMapper(0);
    public static final OffsetMapper END_MAPPER = new OffsetMapper(1);
    public static final OffsetMapper WORD_START_MAPPER = new OffsetMapper(2);
    public static final OffsetMapper WORD_END_MAPPER = new OffsetMapper(3);
    public final int mode;

    public CursorOffsetSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public long calculateOffset(SelectionInfo selectionInfo, int offset) {
        switch (mode) {
            case 0:
                {
                    String text = selectionInfo.textLayout.layoutInput.text.content;
                    // Both range ends are computed over the same text and offset, then packed into
                    // one long.
                    return TextRangeUtils.pack(StringBoundaries.rangeStart(offset, text),
                            StringBoundaries.rangeEnd(offset, text));
                }
            default:
                return selectionInfo.textLayout.getWordBoundary(offset);
        }
    }
}

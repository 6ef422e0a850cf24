/*
 * Declares one operation that maps a selection info and an index to a packed long offset.
 */
package app.dispatch4;

public interface OffsetCalculator {
    long calculateOffset(SelectionInfo selectionInfo, int index);
}

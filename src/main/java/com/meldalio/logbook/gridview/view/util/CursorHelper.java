/*
 * Binary-searches a cursor for the row whose time column equals a target time.
 */
package com.meldalio.logbook.gridview.view.util;

import android.database.Cursor;

public final class CursorHelper {
    private CursorHelper() {

    }

    /**
     * The narrowing assumes rows are sorted by descending time: a target earlier than the probed
     * row moves the search toward higher positions. Without an exact match it returns the last
     * probed position. It returns -1 for an empty cursor and 0 for a closed one, and leaves the
     * cursor on the last probed row.
     */
    public static int findPosFromTime(final Cursor c, final long targetTime, final int timeColumIndex) {
        if (!c.isClosed()) {
            int lowerIndex = 0;
            int upperIndex = c.getCount() - 1;
            int index = -1;

            while (lowerIndex <= upperIndex) {
                index = (upperIndex + lowerIndex) / 2;
                c.moveToPosition(index);
                long pointTime = c.getLong(timeColumIndex);
                if (targetTime < pointTime) {
                    lowerIndex = index + 1;
                } else if (targetTime > pointTime) {
                    upperIndex = index - 1;
                } else {
                    return index;
                }
            }
            return index;
        } else {
            return 0;
        }
    }
}

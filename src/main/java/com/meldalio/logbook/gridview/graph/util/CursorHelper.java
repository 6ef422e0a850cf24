/*
 * Binary-searches a cursor whose rows are sorted by descending time, to find the row matching a
 * timestamp or the row nearest where it would fall.
 */
package com.meldalio.logbook.gridview.graph.util;

import android.database.Cursor;

public final class CursorHelper {

    private CursorHelper() {
        // Private constructor
    }

    public static int findPosFromTime(Cursor cursor, long time, int dateColumnIndex) {
        if (cursor.isClosed()) {
            return 0;
        }
        // Binary search over a cursor sorted by descending time
        int mPos = -1;
        int min = 0;
        int max = cursor.getCount() - 1;
        while (min <= max) {
            mPos = (min + max) / 2;
            cursor.moveToPosition(mPos);
            long midTime = cursor.getLong(dateColumnIndex);
            if (time < midTime) {
                min = mPos + 1;
            } else if (time > midTime) {
                max = mPos - 1;
            }
            else {
                break;
            }
        }
        // Returns 0 for a closed cursor and -1 for an empty one; otherwise returns the last probed
        // position, an exact match or a neighbour of the insertion point, and leaves the cursor on
        // that row.
        return mPos;
    }
}

/*
 * Reads and writes long values in a Room database by passing a callback object to
 * TextRangeUtils.runInDatabase for each operation.
 */
package app.core;

import androidx.room.RoomDatabase;

import callbacks.QueryFunction;

import dbutil.TextRangeUtils;

public final class LongValueDao {
    public final RoomDatabase roomDatabase;
    public final EntityAdapter adapter;

    public LongValueDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.adapter = new EntityAdapter(0);
    }

    public final Long findLongByKey(String key) {
        QueryFunction queryFunction = new QueryFunction(key, 1);
        // The runner's result is cast to Long, so a result of any other type throws
        // ClassCastException.
        return (Long) TextRangeUtils.runInDatabase(this.roomDatabase, true, false, queryFunction);
    }

    public final void saveEntry(ValueEntry entry) {
        DaoCallback callback = new DaoCallback(0, this, entry);
        // Uses the opposite flag pair from findLongByKey and discards the runner's result.
        TextRangeUtils.runInDatabase(this.roomDatabase, false, true, callback);
    }
}

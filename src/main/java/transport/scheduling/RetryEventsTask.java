/*
 * A task meant to run inside a critical section after a failed upload. It raises the attempt count
 * of the given events, deletes every event that has reached 16 attempts, and records how many were
 * dropped for each transport. It then sets the next call time for the upload context to now plus
 * the backoff delay.
 */
package transport.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import core.UploadContext;

import guard.CriticalSection;

import metrics.DropReason;

import store.NextCallTimeUpdate;
import store.SqliteEventStorage;

import time.TimeSource;

import upload.Uploader;

public final class RetryEventsTask implements CriticalSection {
    public final Uploader environment;
    public final Iterable events;
    public final UploadContext transportContext;
    /**
     * Added directly to the clock's current time, so it must use the clock's units.
     */
    public final long backoffDelay;

    public RetryEventsTask(Uploader environment, Iterable events, UploadContext uploadContext, long delay) {
        this.environment = environment;
        this.events = events;
        this.transportContext = uploadContext;
        this.backoffDelay = delay;
    }

    @Override
    public final Object execute() {
        Uploader env = this.environment;
        SqliteEventStorage eventStore = (SqliteEventStorage) env.eventStore;
        Iterable iterable = this.events;
        // An empty batch skips all database work, but the next call time below is still updated.
        if (iterable.iterator().hasNext()) {
            String statementStr = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStorage.toIdList(iterable);
            SQLiteDatabase database = eventStore.getDatabase();
            // The increment, the count and the delete share one transaction, so the recorded drop
            // counts match the rows removed. If any step throws, setTransactionSuccessful is
            // skipped and endTransaction rolls everything back.
            database.beginTransaction();
            try {
                database.compileStatement(statementStr).execute();
                // The threshold applies to the whole table, so events from earlier batches that
                // already reached 16 are counted and deleted too.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is the count and column 1 the transport name. For example, a
                        // row of (3, "a") records 3 dropped events for transport "a".
                        eventStore.recordDroppedEvents(cursor.getInt(0), cursor.getString(1), DropReason.MAX_RETRIES_REACHED);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Runs outside the transaction, so the schedule update is applied even when the batch was
        // empty.
        NextCallTimeUpdate event = new NextCallTimeUpdate(((TimeSource) env.clock).currentTime() + this.backoffDelay, this.transportContext);
        eventStore.apply(event);
        return null;
    }
}

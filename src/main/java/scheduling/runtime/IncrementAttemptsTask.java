/*
 * Records one more delivery attempt for a batch of events, drops events that have reached sixteen
 * attempts, then schedules the transport context's next run. The update, the per-transport drop
 * counts and the delete share one SQLite transaction, so they commit or roll back together.
 * Scheduling happens afterwards, outside that transaction, and runs even when the batch is empty.
 */
package scheduling.runtime;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import retry.RetryReason;

import timing.Clock2;

import eventstore.EventStoreHolder;
import eventstore.ScheduledJob;
import eventstore.SqliteEventStore;
import execution.ExecutionContext;
import persistence.DatabaseOperation;

public final class IncrementAttemptsTask
    implements DatabaseOperation {

    public final ExecutionContext executionContext;

    public final Iterable events;

    public final long delay;

    public final mc.j transportContext;

    public IncrementAttemptsTask(
            ExecutionContext executionContext,
            Iterable events,
            mc.j transportContext,
            long delay
    ) {
        this.executionContext = executionContext;
        this.events = events;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public Object execute() {
        ExecutionContext executionContext = this.executionContext;

        EventStoreHolder eventStoreHolder =
                (EventStoreHolder) executionContext.store;

        SqliteEventStore sqliteEventStore =
                (SqliteEventStore) eventStoreHolder;

        Iterable events = this.events;

        // An empty batch skips all database changes but still falls through to the scheduling
        // below.
        if (events.iterator().hasNext()) {

            String placeholders =
                    SqliteEventStore.toIdList(events);

            String sql =
                    "UPDATE events SET num_attempts = num_attempts + 1" +
                    " WHERE _id in " + placeholders;

            SQLiteDatabase db = sqliteEventStore.getDatabase();

            db.beginTransaction();
            try {

                // Example: an event at 15 attempts moves to 16 here, and the steps below then
                // count it and delete it.
                db.compileStatement(sql).execute();

                // The count covers every event at or above the threshold, not only this batch. The
                // 16 must match the DELETE below, or the reported drops will differ from the rows
                // removed.
                String groupBySql =
                        "SELECT COUNT(*), transport_name FROM events" +
                        " WHERE num_attempts >= 16" +
                        " GROUP BY transport_name";

                Cursor cursor =
                        db.rawQuery(groupBySql, null);

                try {
                    // Counting runs before the delete, so each transport's drop total is reported
                    // while its rows still exist.
                    while (cursor.moveToNext()) {

                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);

                        sqliteEventStore.recordDropped(
                                count,
                                transportName,
                                RetryReason.MAX_RETRIES_REACHED
                        );
                    }
                } finally {
                    cursor.close();
                }

                db.compileStatement(
                        "DELETE FROM events WHERE num_attempts >= 16"
                ).execute();

                db.setTransactionSuccessful();

            } finally {
                db.endTransaction();
            }
        }

        Clock2 clock =
                (Clock2) executionContext.clock;

        // The next run time is the current time plus delay; for example, 10000 plus 30000 gives
        // 40000.
        long nextRunTime =
                clock.getTime() + this.delay;

        ScheduledJob scheduledJob =
                new ScheduledJob(
                        nextRunTime,
                        this.transportContext
                );

        sqliteEventStore.inTransaction(scheduledJob);

        return null;
    }
}

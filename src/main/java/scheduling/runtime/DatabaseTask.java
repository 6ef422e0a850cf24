/*
 * Runs one of two read operations against the SQLite event store held by an ExecutionContext, for
 * one transport context. Type 0 answers whether any stored event belongs to that context. Any
 * other type returns the context's events as an Iterable built by the store's inTransaction
 * helper. Both paths cast executionContext.store to SqliteEventStore, so a store of another type
 * fails with ClassCastException.
 */
package scheduling.runtime;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.messaging.d0_2;

import eventstore.EventStoreHolder;
import eventstore.SqliteEventStore;
import execution.ExecutionContext;
import persistence.DatabaseOperation;

public final class DatabaseTask
    implements DatabaseOperation
{

    public final int type;

    public final ExecutionContext executionContext;
    public final mc.j transportContext;

    public DatabaseTask(ExecutionContext executionContext, mc.j transportContext, int type)
    {
        this.type = type;
        this.executionContext = executionContext;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute()
    {
        switch(this.type) {
            case 0:
                return hasPendingEvents(this.executionContext, this.transportContext);
            default:
                return loadEvents(this.executionContext, this.transportContext);
        }
    }

    private static Boolean hasPendingEvents(
            ExecutionContext executionContext,
            mc.j transportContext
    ) {
        EventStoreHolder eventStoreHolder =
                (EventStoreHolder) executionContext.store;

        SqliteEventStore sqliteEventStore =
                (SqliteEventStore)eventStoreHolder;

        SQLiteDatabase database = sqliteEventStore.getDatabase();

        // The id lookup and the existence query share one transaction. If either throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls it
        // back.
        database.beginTransaction();

        try {
            Long contextId =
                    SqliteEventStore.getContextId(database, transportContext);

            Boolean result;

            // A context with no id row cannot have events, so false is returned without querying
            // the events table.
            if (contextId == null) {
                result = false;
            } else {

                SQLiteDatabase db = sqliteEventStore.getDatabase();

                Cursor cursor =
                    db.rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        new String[]{
                            contextId.toString()
                        }
                    );

                try {
                    // LIMIT 1 stops at the first match, and moveToNext is true exactly when at
                    // least one event row exists for the id.
                    result = cursor.moveToNext();
                } finally {
                    cursor.close();
                }
            }

            database.setTransactionSuccessful();
            return result;

        } finally {
            database.endTransaction();
        }
    }

    private static Iterable loadEvents(
            ExecutionContext executionContext,
            mc.j transportContext
    ) {
        EventStoreHolder eventStoreHolder =
                (EventStoreHolder) executionContext.store;

        SqliteEventStore sqliteEventStore =
                (SqliteEventStore) eventStoreHolder;

        // The store's result is cast to Iterable, which throws ClassCastException if inTransaction
        // returns another type.
        return (Iterable) sqliteEventStore.inTransaction(
                new d0_2(5, sqliteEventStore, transportContext)
        );
    }
}

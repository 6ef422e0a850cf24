/*
 * Runs one upload attempt for a transport context, then always runs the supplied callback. It
 * first runs a guarded store operation, then checks connectivity. When a network is connected, it
 * hands the context and attempt to executionContext.upload; otherwise it queues a
 * ScheduleRetryTask through the same guarded runner. A SynchronizationException from any of these
 * steps reschedules with the next attempt number instead.
 */
package scheduling.runtime;

import app.layout.measure.TaggedCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import eventclient.EventStoreClient;
import eventstore.EventStoreHolder;
import eventstore.SqliteEventStore;
import execution.ExecutionContext;
import persistence.DatabaseWorker;

public final class SyncRunnable implements Runnable {

    public final ExecutionContext executionContext;
    public final mc.j transportContext;
    public final int attempt;
    public final Runnable callback;

    public SyncRunnable(
            ExecutionContext executionContext,
            mc.j transportContext,
            int attempt,
            Runnable callback) {
        this.executionContext = executionContext;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public void run() {
        mc.j transportContext = this.transportContext;
        int attemptNumber = this.attempt;
        Runnable callback = this.callback;

        ExecutionContext executionContext = this.executionContext;
        DatabaseWorker databaseWorker = (DatabaseWorker) executionContext.worker;

        try {
            // A null store throws NullPointerException here. That is not a
            // SynchronizationException, so it propagates after the finally block runs the
            // callback.
            EventStoreHolder eventStoreHolder =
                    Objects.requireNonNull((EventStoreHolder) executionContext.store);

            TaggedCallback hasPendingEvents = new TaggedCallback(eventStoreHolder, 27);

            SqliteEventStore sqliteEventStore = (SqliteEventStore) databaseWorker;
            sqliteEventStore.runGuarded(hasPendingEvents);

            Context context = (Context) executionContext.context;

            ConnectivityManager connectivityManager =
                    (ConnectivityManager)
                            context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // A null active network is treated the same as a disconnected one and leads to the
            // retry branch.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                executionContext.upload(transportContext, attemptNumber);
            } else {
                ScheduleRetryTask retryTask =
                        new ScheduleRetryTask(executionContext, transportContext, attemptNumber);

                sqliteEventStore.runGuarded(retryTask);
            }

        } catch (SynchronizationException e) {

            EventStoreClient eventStoreClient =
                    (EventStoreClient) executionContext.scheduler;

            // Example: a failure on attempt 4 schedules attempt 5, the same number
            // ScheduleRetryTask would use.
            eventStoreClient.schedule(
                    transportContext,
                    attemptNumber + 1,
                    false
            );

        } finally {
            // Runs on every exit path, including exceptions not caught above.
            callback.run();
        }
    }
}

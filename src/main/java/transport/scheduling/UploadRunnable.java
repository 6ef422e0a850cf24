/*
 * A runnable for one upload attempt. It first runs a store task in a critical section through the
 * Uploader's guard, then checks connectivity. With a connected network it uploads; otherwise it
 * reschedules for offline in a second critical section. A SynchronizationException leads to a new
 * attempt with the number raised by one, and onComplete runs on every exit path.
 */
package transport.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import core.UploadContext;

import guard.SyncGuard;

import store.EventStorage;
import store.SqliteEventStorage;

import tasks.IndexedTask;

import upload.Uploader;

import work.RetryScheduler;

public final class UploadRunnable implements Runnable {
    public final Uploader environment;
    public final UploadContext transportContext;
    /**
     * Passed unchanged to upload and offline rescheduling, and increased by one only when
     * synchronization fails.
     */
    public final int attemptNumber;
    public final Runnable onComplete;

    public UploadRunnable(Uploader environment, UploadContext uploadContext, int attempt, Runnable runnable) {
        this.environment = environment;
        this.transportContext = uploadContext;
        this.attemptNumber = attempt;
        this.onComplete = runnable;
    }

    @Override
    public final void run() {
        UploadContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable onComplete = this.onComplete;
        Uploader env = this.environment;
        SyncGuard transactionRunner = (SyncGuard) env.guard;
        try {
            EventStorage eventStore = (EventStorage) env.eventStore;
            IndexedTask storeTask = new IndexedTask(eventStore, 28);
            // The guard must be a SqliteEventStorage. Any other type throws ClassCastException,
            // which this catch does not handle.
            SqliteEventStorage storage = (SqliteEventStorage) transactionRunner;

            storage.runCriticalSection(storeTask);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) env.context).getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, and that counts
            // as offline here.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                env.upload(transportContext, attemptNumber);
                // Returning here still runs the finally block, so onComplete fires after a
                // successful upload too.
                return;
            }
            OfflineRescheduleTask rescheduleTask = new OfflineRescheduleTask(env, transportContext, attemptNumber);
            storage.runCriticalSection(rescheduleTask);
        } catch (SynchronizationException exception) {
            ((RetryScheduler) env.scheduler).schedule(transportContext, attemptNumber + 1, false);
        } finally {
            onComplete.run();
        }
    }
}

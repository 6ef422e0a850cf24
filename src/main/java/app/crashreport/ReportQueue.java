/*
 * Holds the settings for queuing crash reports and sends each report through an injected
 * transport. The constructor derives a millisecond interval and a bounded queue that backs a
 * single-thread executor. getAvailableCapacity reads that queue's size to move a counter, up while
 * the queue is full and down while it is not, one step per elapsed interval. sendReport builds a
 * highest-priority event from the report payload and pairs it with a ReportUploadListener that
 * learns whether the send began within two seconds of construction.
 */
package app.crashreport;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.messaging.g0_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.CardCallback;

import settings.Settings2;

import store.TimeoutPolicy;

import tasks.SettingsTask;

import transport.Priority;
import transport.TransportEvent;

public final class ReportQueue {
    public final double capacity;
    public int currentCount;
    public final ThreadPoolExecutor executor;
    /**
     * The settings value in seconds is truncated to a long and then multiplied by 1000, so 2.5
     * becomes 2000 ms; a zero here makes getAvailableCapacity divide by zero.
     */
    public final long intervalMillis;
    public long lastUpdated;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final double refillRate;
    public final TimeoutPolicy reportStore;
    public final long startedAt;
    public final g0_2 transport;

    public ReportQueue(g0_2 transport, Settings2 settings, TimeoutPolicy timeoutPolicy) {
        double capacityValue = settings.capacity;
        double refill = settings.refillRate;
        long interval = (long) settings.intervalSeconds;
        this.capacity = capacityValue;
        this.refillRate = refill;
        this.intervalMillis = interval * 1000;
        this.transport = transport;
        this.reportStore = timeoutPolicy;
        // Boot-relative clock, read only for the two-second startup window in sendReport.
        this.startedAt = SystemClock.elapsedRealtime();
        int i = (int) capacityValue;
        this.queueCapacity = i;
        this.queue = new ArrayBlockingQueue(i);
        // The executor's work queue is this same bounded queue, so its size counts pending tasks;
        // the capacity is truncated from the settings double and must be at least 1 for the queue
        // to be created.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.currentCount = 0;
        this.lastUpdated = 0L;
    }

    public final int getAvailableCapacity() {
        // The first call starts the wall clock here, so it sees zero elapsed intervals.
        if (this.lastUpdated == 0) {
            this.lastUpdated = System.currentTimeMillis();
        }
        // With intervalMillis 60000 and 150000 ms since lastUpdated, elapsedIntervals is 2, and a
        // non-full queue with currentCount 5 gives 3. lastUpdated moves only when the count
        // changes, so that leftover 30000 ms is dropped, while an unchanged count keeps
        // accumulating time.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastUpdated) / this.intervalMillis);
        int updated;
        // A full queue raises the count, capped at 100; otherwise the count decays, floored at 0.
        if (this.queue.size() == this.queueCapacity) {
            updated = Math.min(100, this.currentCount + elapsedIntervals);
        } else {
            updated = Math.max(0, this.currentCount - elapsedIntervals);
        }
        if (this.currentCount != updated) {
            this.currentCount = updated;
            this.lastUpdated = System.currentTimeMillis();
        }
        return updated;
    }

    public final void sendReport(CardCallback report, SettingsTask callback) {
        String message = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True when sent less than 2000 ms after construction; the listener then blocks before
        // reporting success.
        boolean startingUp = SystemClock.elapsedRealtime() - this.startedAt < 2000;
        this.transport.e(new TransportEvent(report.payload, Priority.HIGHEST, null), new ReportUploadListener(this, callback, startingUp, report));
    }
}

/*
 * Pairs a transport with a level that tracks queue pressure and a single-thread executor whose
 * queue size comes from the settings. updateLevel moves the level between 0 and 100, one step per
 * elapsed interval. sendReport wraps each report as a highest-priority event whose completion is
 * routed through DelegatingFunction0.
 */
package crashlytics;

import android.os.SystemClock;
import android.util.Log;

import app.crashreport.CrashReport;

import com.google.firebase.messaging.g0_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import listeners.SendListener;

import reports.ReportPayload;

import settings.SendSettings;

import tasks.CompletionSource;

import transport.Priority;
import transport.TransportEvent;

public final class ReportSendLimiter {
    public final g0_2 transport;
    public final SendListener listener;
    public final long startTimeMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final double maxSize;
    public final double refillRate;
    public final long intervalMillis;
    public int level;
    public long lastUpdateMillis;

    public ReportSendLimiter(g0_2 transport, SendSettings config, SendListener listener) {
        double maxSize = config.maxSize;
        double refill = config.refillRate;
        // intervalMillis must be positive, because updateLevel divides by it and a zero interval
        // throws ArithmeticException.
        long interval = config.intervalSeconds * 1000L;
        this.maxSize = maxSize;
        this.refillRate = refill;
        this.intervalMillis = interval;
        this.transport = transport;
        this.listener = listener;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // maxSize is truncated to an int. ArrayBlockingQueue rejects a capacity below 1, so
        // maxSize must be at least 1.
        this.queueCapacity = (int)maxSize;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(
                1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMillis = 0;
    }

    public final int updateLevel() {
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // One step per elapsed interval: up while the queue is full, down otherwise.
        int steps = (int)((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        int newLevel = this.queue.size() == this.queueCapacity
                ? Math.min(100, this.level + steps)
                : Math.max(0, this.level - steps);
        // lastUpdateMillis advances only when the level changes, so time spent at a clamped level
        // keeps counting toward later steps.
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(CrashReport report, CompletionSource callback) {
        String msg = "Sending report through Google DataTransport: " + report.summary;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
        // recent is true for reports sent within 2000 ms of construction, measured on the
        // boot-time clock.
        boolean recent = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        ReportPayload payload = report.payload;
        TransportEvent event = new TransportEvent(payload, Priority.HIGHEST, null);
        DelegatingFunction0 wrapper = new DelegatingFunction0(this, callback, recent, report);
        this.transport.e(event, wrapper);
    }
}

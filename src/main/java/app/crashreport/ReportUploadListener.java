/*
 * Completion listener for one report send. On failure it passes the exception to the callback and
 * stops; otherwise it reports the original report as a success. When it was created during the
 * queue's startup window, it first starts a thread running a DelayedTask for the owning queue. It
 * then blocks the completing thread on a latch for at most two seconds before signalling success.
 */
package app.crashreport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import lifecycle.glue.DelayedTask;

import reports.ActivityCallback;
import reports.CardCallback;

import tasks.SettingsTask;

import transport.ScheduleCallback;

public final class ReportUploadListener implements ScheduleCallback {
    public final SettingsTask callback;
    public final ReportQueue owner;
    public final CardCallback report;
    /**
     * Set from the startup check in ReportQueue.sendReport, not from the upload outcome.
     */
    public final boolean waitForUpload;

    public ReportUploadListener(ReportQueue owner, SettingsTask callback, boolean waitForUpload, CardCallback report) {
        this.owner = owner;
        this.callback = callback;
        this.waitForUpload = waitForUpload;
        this.report = report;
    }

    @Override // transport.ScheduleCallback
    public final void onComplete(Exception exception) {
        SettingsTask task = callback;
        if (exception != null) {
            task.onError(exception);
            return;
        }
        if (waitForUpload) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new DelayedTask(1, this.owner, latch)).start();
            // Wait up to two seconds, restoring the interrupt flag afterwards if interrupted meanwhile.
            long waitTimeNanos = TimeUnit.SECONDS.toNanos(2L);
            ExecutorService executorService = ActivityCallback.backgroundExecutor;
            long endNanos = System.nanoTime() + waitTimeNanos;
            boolean interrupted = false;
            while (true) {
                try {
                    latch.await(waitTimeNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException interruptedException) {
                    // The remaining time is recomputed from the fixed deadline, so repeated
                    // interrupts never extend the total wait; a negative remainder makes await
                    // return at once.
                    waitTimeNanos = endNanos - System.nanoTime();
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Reached after the wait whether or not the latch counted down, because the result of
        // await is ignored.
        task.onSuccess(this.report);
    }
}

/*
 * Disposes a posted task by removing pending posts of this exact Runnable from the holder's
 * handler; other queued runnables stay.
 */
package dispatch.android;

import app.jobs.Disposable;

public final class HandlerDisposable implements Disposable {
    public final PendingTask handlerHolder;
    public final Runnable task;

    public HandlerDisposable(PendingTask handlerHolder, Runnable task) {
        this.handlerHolder = handlerHolder;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.handlerHolder.handler.removeCallbacks(this.task);
    }
}

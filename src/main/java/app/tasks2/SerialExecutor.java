/*
 * Executor backed by an ExecutorService: execute passes runnables straight to the delegate, while
 * enqueue replaces a stored tail using the delegate and a wrapped runnable.
 */
package app.tasks2;

import com.google.firebase.messaging.o_2;

import ge.q_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import v8.v_2;

public final class SerialExecutor implements Executor {
    public final ExecutorService delegate;
    public final Object lock = new Object();

    public q_2 tail = v_2.t(null);

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    public final q_2 enqueue(Runnable runnable) {
        q_2 next;
        // Holding the lock makes reading and replacing tail one step, so two concurrent enqueue
        // calls never build on the same old tail.
        synchronized (this.lock) {
            next = this.tail.e(this.delegate, new o_2(runnable, 11));
            this.tail = next;
        }
        return next;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}

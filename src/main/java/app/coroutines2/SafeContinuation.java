/*
 * Wraps a continuation so its result can arrive either before or after the caller decides to
 * suspend, using one atomically updated result slot. The slot starts at UNDECIDED. If the caller
 * has not yet asked, resumeWith parks the value in the slot. Otherwise resumeWith swaps
 * COROUTINE_SUSPENDED for RESUMED and forwards the value to the delegate. getOrThrow returns a
 * parked value, rethrows a parked failure, or claims the slot as suspended. The context and the
 * caller frame both come from the delegate.
 */
package app.coroutines2;

import continuations.PendingTask;

import core.FailureResult;

import intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, PendingTask {
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered result; after construction it
     * changes only through RESULT_UPDATER compare-and-set.
     */
    private volatile Object result;

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;

    /**
     * Lets the caller choose the starting marker instead of UNDECIDED.
     */
    public SafeContinuation(Continuation continuation, CoroutineSingletons coroutineSingletons) {
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        if (result == coroutineSingletons) {
            // Marks the call as suspended unless a result arrived first.
            do {
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (RESULT_UPDATER.get(this) == coroutineSingletons);
            // Re-reads the slot because resumeWith replaced UNDECIDED between the first read and
            // the compare-and-set, so the parked value is handled below.
            result = this.result;
        }
        // RESUMED means the delegate already received the value, so the caller is still told it
        // suspended.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A parked FailureResult is rethrown as its exception rather than returned.
        if (result instanceof FailureResult) {
            throw rethrow(((FailureResult) result).exception);
        }
        return result;
    }

    @Override // continuations.PendingTask
    public final PendingTask getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof PendingTask) {
            return (PendingTask) continuation;
        }
        return null;
    }

    @Override // app.coroutines2.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutines2.Continuation
    public final void resumeWith(Object obj) {
        while (true) {
            Object value = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // Any slot content other than UNDECIDED or COROUTINE_SUSPENDED, such as RESUMED or an
            // already parked value, means a second resume, which fails.
            if (value != coroutineSingletons) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (value != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                do {
                    // Only the thread that wins this swap forwards the value, so the delegate is
                    // resumed at most once.
                    if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons2, CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == coroutineSingletons2);
                // Reached when the slot changed during the swap attempts; the outer loop re-reads
                // it and decides again.
                continue;
            }
            do {
                // The caller has not suspended yet, so the value is parked for getOrThrow to
                // return directly.
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, obj)) {
                    return;
                }
            } while (RESULT_UPDATER.get(this) == coroutineSingletons);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Throws a Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

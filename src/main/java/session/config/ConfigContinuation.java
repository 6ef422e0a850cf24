/*
 * Continuation object for PendingTask.refresh that stores the resumed result and hands itself back
 * to refresh. Fields label, lock and saved hold refresh's state between suspensions.
 */
package session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public final PendingTask owner;
    public int label;
    public ty.a_2 lock;
    public Object saved;

    public ConfigContinuation(PendingTask pendingTask, ContinuationImpl completion) {
        this.owner = pendingTask;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering refresh with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}

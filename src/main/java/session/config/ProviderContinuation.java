/*
 * Continuation object for RoomFlowContinuation.fetch that records the resumed result and calls
 * fetch again.
 */
package session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public final RoomFlowContinuation owner;
    public int label;
    public ProviderContinuation(RoomFlowContinuation flow, ContinuationImpl completion) {
        this.owner = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters fetch with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}

/*
 * Resume point for ChangeSyncRepository.loadInitial with one EmitFunctionAdapter slot.
 */
package sync;

import app.sync.dawn.EmitFunctionAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LNCallContinuation extends ContinuationImpl {
    public EmitFunctionAdapter L$0;
    public Object result;
    public int resumeState;
    public final ChangeSyncRepository this$0;

    public LNCallContinuation(ChangeSyncRepository changeSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = changeSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Stores the result and sets the sign bit of resumeState before the call, so both are
        // present when loadInitial runs again with a null first argument.
        return this.this$0.loadInitial(null, this);
    }
}

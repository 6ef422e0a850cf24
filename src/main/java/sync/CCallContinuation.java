/*
 * Resume point for ChangeSyncRepository.syncPushedChanges; it wraps the caller's continuation and
 * keeps the repository to pass back in.
 */
package sync;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CCallContinuation extends ContinuationImpl {
    public Function1 L$0;
    public SyncOutput L$1;
    public int I$0;
    public Object result;
    public int resumeState;
    public final ChangeSyncRepository this$0;

    public CCallContinuation(ChangeSyncRepository changeSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = changeSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags a resume and keeps the low bits, so a state of 1 becomes
        // -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return ChangeSyncRepository.syncPushedChanges(this.this$0, null, null, null, this);
    }
}

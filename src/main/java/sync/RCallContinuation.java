package sync;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended ChangeSyncRepository.syncPulledChanges call, including a pull result
 * and a list.
 */
public final class RCallContinuation extends ContinuationImpl {
    public Function1 L$0;
    public PullResult L$1;
    public List L$2;
    public Function1 L$3;
    public int I$0;
    public Object result;
    public int resumeState;
    public final ChangeSyncRepository this$0;

    public RCallContinuation(ChangeSyncRepository changeSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = changeSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of resumeState are kept.
        this.resumeState |= Integer.MIN_VALUE;
        return ChangeSyncRepository.syncPulledChanges(this.this$0, null, null, this);
    }
}

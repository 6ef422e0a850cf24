/*
 * Resume point for ChangeSyncRepository.syncChanges, an instance method, unlike the static
 * syncPushedChanges that CCallContinuation resumes. Its slots hold two SyncResult values, a List,
 * two Function1 values and an int.
 */
package sync;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KCallContinuation extends ContinuationImpl {
    public Function1 L$0;
    public SyncResult L$1;
    public SyncResult L$2;
    public List L$3;
    public Function1 L$4;
    public int I$0;
    public Object result;
    public int resumeState;
    public final ChangeSyncRepository this$0;

    public KCallContinuation(ChangeSyncRepository changeSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = changeSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters with both leading arguments null.
        return this.this$0.syncChanges(null, null, this);
    }
}

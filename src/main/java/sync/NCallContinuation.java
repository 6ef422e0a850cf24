/*
 * Resume point for the static ChangeSyncRepository.writeIfValid, which takes the repository as its
 * first argument. Its slots hold a TimeRange, a SyncInfoUpdater, a BoundaryInformation and a
 * boolean.
 */
package sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quanoto.rmf.dawn.time.TimeRange;

public final class NCallContinuation extends ContinuationImpl {
    public TimeRange L$0;
    public SyncInfoUpdater L$1;
    public BoundaryInformation L$2;
    public boolean Z$0;
    public Object result;
    public int resumeState;
    public final ChangeSyncRepository this$0;

    public NCallContinuation(ChangeSyncRepository changeSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = changeSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The repository comes from this$0, while the next two arguments go as null.
        return ChangeSyncRepository.writeIfValid(this.this$0, null, null, this);
    }
}

/*
 * Resume point for SyncInfoUpdater.updateSyncInfo that keeps just the updater, the result and the
 * state word.
 */
package sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WCallContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SyncInfoUpdater this$0;

    public WCallContinuation(SyncInfoUpdater syncInfoUpdater, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncInfoUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The long argument is passed as 0L, and this continuation goes last.
        return this.this$0.updateSyncInfo(0L, this);
    }
}

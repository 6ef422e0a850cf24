/*
 * Suspension frame for SyncInfoUpdater.refreshSyncInfo, which keeps the target updater across a
 * suspension. invokeSuspend passes the owning updater back in with this frame.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SyncInfoUpdater target;
    public final SyncInfoUpdater this$0;

    public FetchContinuation(SyncInfoUpdater syncInfoUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncInfoUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SyncInfoUpdater.refreshSyncInfo(this.this$0, this);
    }
}

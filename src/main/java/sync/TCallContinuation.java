/*
 * Resume point for DispatchWrapper.computeSplitRanges, keeping the wrapper and one TimeRange slot.
 */
package sync;

import app.delegates.DispatchWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quanoto.rmf.dawn.time.TimeRange;

public final class TCallContinuation extends ContinuationImpl {
    public TimeRange L$0;
    public Object result;
    public int resumeState;
    public final DispatchWrapper this$0;

    public TCallContinuation(DispatchWrapper dispatchWrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dispatchWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The result and the flagged state are written before re-entry, and the single leading
        // argument is passed as null.
        return this.this$0.computeSplitRanges(null, this);
    }
}

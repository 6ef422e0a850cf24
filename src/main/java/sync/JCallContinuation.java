/*
 * Resume point for MultiHolder.awaitCompletion, with typed slots for a TimeRange, a Function1, a
 * TimestampHolder, a SyncExecute, an Object and two ints.
 */
package sync;

import app.core3.MultiHolder;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quanoto.rmf.dawn.time.TimeRange;
import timing.TimestampHolder;

public final class JCallContinuation extends ContinuationImpl {
    public TimeRange L$0;
    public Function1 L$1;
    public TimestampHolder L$2;
    public SyncExecute L$3;
    public Object L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int resumeState;
    public final MultiHolder this$0;

    public JCallContinuation(MultiHolder multiHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = multiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The result is stored and the state flagged before re-entry, so both are in place when
        // awaitCompletion runs again with null leading arguments.
        return this.this$0.awaitCompletion(null, null, this);
    }
}

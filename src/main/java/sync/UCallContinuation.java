/*
 * Resume point for AnalyticsLogger.resolveFlow, a different logger method from the one
 * HFCallContinuation resumes. Its slots hold a DelegatingWrapper, a DispatchWrapper and a
 * TimeRange.
 */
package sync;

import app.analytics.AnalyticsLogger;
import app.billing2.DelegatingWrapper;
import app.delegates.DispatchWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quanoto.rmf.dawn.time.TimeRange;

public final class UCallContinuation extends ContinuationImpl {
    public DelegatingWrapper L$0;
    public DispatchWrapper L$1;
    public TimeRange L$2;
    public Object result;
    public int resumeState;
    public final AnalyticsLogger this$0;

    public UCallContinuation(AnalyticsLogger analyticsLogger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = analyticsLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters with three null leading arguments and this continuation last.
        return this.this$0.resolveFlow(null, null, null, this);
    }
}

/*
 * Resume point for AnalyticsLogger.reduceIntervals that keeps only the logger, the delivered
 * result and the state word.
 */
package sync;

import app.analytics.AnalyticsLogger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HFCallContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AnalyticsLogger this$0;

    public HFCallContinuation(AnalyticsLogger analyticsLogger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = analyticsLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Both leading arguments go as null, so everything carried back sits in this continuation.
        return this.this$0.reduceIntervals(null, null, this);
    }
}

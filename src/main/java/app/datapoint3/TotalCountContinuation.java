/*
 * Keeps a long count and two int counters while DataPointStore.deleteDataPoint is suspended, and
 * calls that method again on resume.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TotalCountContinuation extends ContinuationImpl {
    public final DataPointStore dao;
    public Object result;
    public long count;
    public int resultState;
    public int step;
    public int phase;

    public TotalCountContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // The id argument is 0L, and deleteDataPoint gets this object as continuation.
        Object obj = this.dao.deleteDataPoint(0L, this);
        return obj;
    }
}

/*
 * Pauses and resumes DataPointStore.removeById, carrying a timestamp and two int counters across
 * the suspension.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
    public Object result;
    public final DataPointStore dao;
    public long timestamp;
    public int resultState;
    public int step;
    public int phase;

    public DateContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit keeps the lower bits, so a resultState of 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        Object obj = this.dao.removeById(0L, this);
        return obj;
    }
}

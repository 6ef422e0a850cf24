/*
 * Holds startTime, endTime, a count and an index while DawnDataAccess.storeRange is suspended, and
 * re-enters storeRange on resume.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampRangeContinuation extends ContinuationImpl {
    public Object result;
    public final DawnDataAccess dao;
    public long startTime;
    public long endTime;
    public int resultState;
    public int count;
    public int index;

    public TimestampRangeContinuation(final DawnDataAccess dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // Both time arguments are 0L here; the saved startTime and endTime fields are not passed
        // in.
        Object obj = this.dao.storeRange(0L, 0L, this);
        return obj;
    }
}

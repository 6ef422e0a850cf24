/*
 * Carries a suspended DataPointStore.getDataPoint call, holding a timestamp and two int counters,
 * and restarts the call from invokeSuspend.
 */
package app.datapoint3;

import com.meldalio.dawn.DataPointNotExistingException;
import com.quanoto.rmf.dawn.InternalStorageException;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public long timestamp;
    public int resultState;
    public int step;
    public int phase;
    public final DataPointStore dao;
    public Object result;

    public TimestampContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) throws DataPointNotExistingException, InternalStorageException {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        final Object dataPoint = this.dao.getDataPoint(0L, this);
        return dataPoint;
    }
}

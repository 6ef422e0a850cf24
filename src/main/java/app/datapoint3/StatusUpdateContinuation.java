/*
 * Holds a timestamp, a DataPointInfo and the DAO while DataPointInfoDao.replaceDataPoint is
 * suspended, then resumes that call.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusUpdateContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public long timestamp;
    public DataPointInfo status;
    public int resultState;
    public DataPointInfoDao currentDao;

    public StatusUpdateContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters replaceDataPoint with 0L and null. The timestamp and status kept in this
        // object are not passed as arguments.
        Object obj = DataPointInfoDao.replaceDataPoint(dao, 0L, null, this);
        return obj;
    }
}

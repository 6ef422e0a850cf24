/*
 * Backs DataPointInfoDao.replaceExistingDataPoint across suspensions, keeping the DataPointInfo, a
 * ConflictInfo status and the DAO.
 */
package app.datapoint3;

import com.meldalio.dawn.DataPointNotExistingException;

import app.datapoint4.ConflictInfo;
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordUpdateContinuation extends ContinuationImpl {
    public DataPointInfo info;
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public ConflictInfo status;

    public RecordUpdateContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) throws DataPointNotExistingException {
        this.result = object;
        // Setting the top bit keeps the rest, so 2 becomes 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        Object o = DataPointInfoDao.replaceExistingDataPoint(dao, null, null, this);
        return o;
    }
}

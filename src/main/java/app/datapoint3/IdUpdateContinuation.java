/*
 * Holds the id and the ConflictInfo status across a suspension in
 * DataPointInfoDao.setDataPointValue, and re-invokes that method on resume.
 */
package app.datapoint3;

import app.datapoint4.ConflictInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdUpdateContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public ConflictInfo status;
    public Long id;
    public DataPointInfoDao currentDao;
    public int resultState;

    public IdUpdateContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so a resultState of 1 becomes 0x80000001 and its low bits stay
        // unchanged.
        this.resultState |= Integer.MIN_VALUE;
        Object o = DataPointInfoDao.setDataPointValue(dao, null, null, this);
        return o;
    }
}

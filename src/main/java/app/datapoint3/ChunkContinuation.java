/*
 * Keeps the progress of DataPointInfoDao.getDataPointsFromEntities across suspensions. Its fields
 * hold the DAO, a collection, an iterator and counters, and invokeSuspend feeds the delivered
 * result back into that method.
 */
package app.datapoint3;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public int count;
    public int index;
    public int step;
    public Collection entries;
    public Iterator iterator;

    public ChunkContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set and the lower bits stay, so a resultState of 2 becomes
        // 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        Object obj = DataPointInfoDao.getDataPointsFromEntities(dao, null, this);
        return obj;
    }
}

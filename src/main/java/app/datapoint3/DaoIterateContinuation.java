/*
 * Stores the progress of DataPointInfoDao.deleteDataPointsByIds between suspensions, including an
 * iterator and an index.
 */
package app.datapoint3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoIterateContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public Iterator iterator;
    public int index;

    public DaoIterateContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the label with the sign bit and leaves the lower bits intact, so 3 becomes
        // 0x80000003; the saved result is set just before.
        this.resultState |= Integer.MIN_VALUE;
        Object o = DataPointInfoDao.deleteDataPointsByIds(dao, null, this);
        return o;
    }
}

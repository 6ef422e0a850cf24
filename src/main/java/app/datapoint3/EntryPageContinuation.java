/*
 * Keeps the state of DataPointInfoDao.getExistingIds while it is suspended: a collection, an
 * iterator, an index and a count, plus the DAO captured at construction.
 */
package app.datapoint3;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryPageContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public Collection entries;
    public int index;
    public int count;
    public Iterator iterator;

    public EntryPageContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // Whatever getExistingIds returns, a value or the suspension marker, goes back unchanged
        // to the resumer.
        Object o = DataPointInfoDao.getExistingIds(dao, null, this);
        return o;
    }
}

/*
 * Backs DataPointInfoDao.getDataPointsByIds across suspensions. It keeps a collection, an
 * iterator, an index and a count alongside the DAO captured at construction.
 */
package app.datapoint3;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntriesContinuation extends ContinuationImpl {
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public int index;
    public int count;
    public Iterator iterator;
    public Collection entries;

    public EntriesContinuation(final DataPointInfoDao dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // Passes null for the id argument and this object as continuation, after the delivered
        // result has been stored.
        Object o = DataPointInfoDao.getDataPointsByIds(dao, null, this);
        return o;
    }
}

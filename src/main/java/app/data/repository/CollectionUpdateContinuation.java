/*
 * Suspension frame for DataPointInfoDao.mapToDataPoints. It keeps the collection, its iterator, an
 * index, a count, a processed counter and the current DAO, so the mapping loop resumes where it
 * stopped.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionUpdateContinuation extends ContinuationImpl {
    public Collection collection;
    public int count;
    public DataPointInfoDao currentDao;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public int processed;
    public final DataPointInfoDao this$0;

    public CollectionUpdateContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters mapToDataPoints with this frame, whose saved fields replace the null argument
        // on resumption.
        return DataPointInfoDao.mapToDataPoints(this.this$0, null, this);
    }
}

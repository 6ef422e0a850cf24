/*
 * Suspension frame for DataPointInfoDao.selectDataPointInfos. It keeps the source collection, its
 * iterator, an index and a count, plus the current DAO, so the method's loop picks up where it
 * suspended.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSaveContinuation extends ContinuationImpl {
    public Collection collection;
    public int count;
    public DataPointInfoDao currentDao;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public final DataPointInfoDao this$0;

    public CollectionSaveContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters selectDataPointInfos with this frame, whose fields hold the state that the
        // resumed call continues from.
        return DataPointInfoDao.selectDataPointInfos(this.this$0, null, this);
    }
}

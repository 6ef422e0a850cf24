/*
 * Suspension frame for DataPointInfoDao.deleteConflictsByIds. It keeps the iterator, the index and
 * the current DAO, so iteration resumes at the same element.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class BatchUpdateContinuation extends ContinuationImpl {
    public DataPointInfoDao currentDao;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public final DataPointInfoDao this$0;

    public BatchUpdateContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption with the existing frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return DataPointInfoDao.deleteConflictsByIds(this.this$0, null, this);
    }
}

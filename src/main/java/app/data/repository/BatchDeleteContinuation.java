/*
 * Suspension frame for DataPointInfoDao.deleteDataPointInfos. The iterator, index and currentDao
 * fields hold the loop position, so the deletion can continue where it suspended.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class BatchDeleteContinuation extends ContinuationImpl {
    public DataPointInfoDao currentDao;
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public final DataPointInfoDao this$0;

    public BatchDeleteContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label makes deleteDataPointInfos treat this call as a resumption
        // of this frame, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return DataPointInfoDao.deleteDataPointInfos(this.this$0, null, this);
    }
}

/*
 * Suspension frame for DataPointInfoDao.replaceDataPoint. It keeps the id, the DataPointInfo value
 * and the current DAO across a suspension.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo;

public final class ValueUpdateContinuation extends ContinuationImpl {
    public long id;
    public int label;
    public DataPointInfo value;
    public DataPointInfoDao currentDao;
    public Object result;
    public final DataPointInfoDao this$0;

    public ValueUpdateContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0L and null arguments go with the resumption flag; the id and value saved here are
        // used instead.
        return DataPointInfoDao.replaceDataPoint(this.this$0, 0L, null, this);
    }
}

/*
 * Suspension frame for DawnDao.updateRange, which keeps the data point id and the source id across
 * a suspension.
 */
package app.data.repository;

import com.quanoto.rmf.dawn.persistence.DawnDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataPointSourceContinuation extends ContinuationImpl {
    public int label;
    public long dataPointId;
    public long sourceId;
    public Object result;
    public final DawnDao this$0;

    public DataPointSourceContinuation(DawnDao dawnDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dawnDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The two zero arguments go with the resumption flag; the saved ids live in dataPointId
        // and sourceId.
        return this.this$0.updateRange(0L, 0L, this);
    }
}

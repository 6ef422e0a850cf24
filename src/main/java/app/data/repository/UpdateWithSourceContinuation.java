/*
 * Suspension frame for DataPointInfoDao.updateDataPoint. It keeps the boxed key, the DataConflict
 * source and the current DAO across a suspension.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.datapoint.model.DataConflict;

public final class UpdateWithSourceContinuation extends ContinuationImpl {
    public Long key;
    public int label;
    public DataConflict source;
    public DataPointInfoDao currentDao;
    public Object result;
    public final DataPointInfoDao this$0;

    public UpdateWithSourceContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both nulls go with the resumption flag; the key and source saved here carry the values
        // onward.
        return DataPointInfoDao.updateDataPoint(this.this$0, null, null, this);
    }
}

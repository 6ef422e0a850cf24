/*
 * Resumable frame for DataPointInfoDao.insertDataPoints: on resumption it records the delivered
 * result and calls that static method again, passing itself.
 */
package app.datapoint3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BulkWriteContinuation extends ContinuationImpl {
    public DataPointInfoDao L$0;
    public ArrayList L$1;
    public Object result;
    public int state;
    public final DataPointInfoDao store;

    public BulkWriteContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl continuation) {
        super(continuation);
        this.store = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit but keeps the low bits: state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return DataPointInfoDao.insertDataPoints(this.store, null, this);
    }
}

/*
 * Resumable frame for DataPointStore.findByKey: it stores the delivered value in result, flags
 * state and re-enters findByKey with itself.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public DataPointRecord L$0;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public StoreContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds only the sign bit; state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.dao.findByKey(null, this);
    }
}

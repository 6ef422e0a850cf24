/*
 * Resumable frame for DataPointStore.getDataPointCount; resuming saves the incoming value and
 * calls getDataPointCount again with this frame as its continuation.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public DataPointRecord L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public GetContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set, low bits kept: state 1 becomes 0x80000001, negative as an int.
        this.state |= Integer.MIN_VALUE;
        return this.dao.getDataPointCount(null, this);
    }
}

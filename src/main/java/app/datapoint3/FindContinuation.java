/*
 * Resumable frame for DataPointStore.removeConflicting: the delivered value goes into result,
 * state gets its top bit, and removeConflicting is re-entered with this frame.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public DataPointRecord L$0;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public FindContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns state 2 into 0x80000002, keeping the 2.
        this.state |= Integer.MIN_VALUE;
        return this.dao.removeConflicting(null, this);
    }
}

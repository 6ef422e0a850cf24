/*
 * Resumable frame for DataPointStore.queryByRange, whose signature takes a short, two longs and an
 * object before the continuation; resuming saves the result and re-enters queryByRange with this
 * frame.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import query.QueryOptions;

public final class ReplaceContinuation extends ContinuationImpl {
    public int I$1;
    public int I$2;
    public QueryOptions L$0;
    public long J$0;
    public long J$1;
    public short S$0;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public ReplaceContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept: 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.dao.queryByRange((short) 0, 0L, 0L, null, this);
    }
}

/*
 * Resumable frame for DawnDataAccess.loadEntries; when the awaited step completes, invokeSuspend
 * keeps the value in result, flags state and calls loadEntries again with this same frame.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import timerange.TimeRange;

public final class ExistsContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public TimeRange L$0;
    public Object result;
    public int state;
    public final DawnDataAccess store;

    public ExistsContinuation(DawnDataAccess dawnDataAccess, ContinuationImpl continuation) {
        super(continuation);
        this.store = dawnDataAccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, leaving the low bits intact: state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.store.loadEntries(null, this);
    }
}

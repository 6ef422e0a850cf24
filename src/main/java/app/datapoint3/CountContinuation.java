/*
 * Resumable frame for DawnDataAccess.findById: it holds the data-access object, and each
 * resumption saves the incoming value in result before re-entering findById with itself.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public int I$1;
    public int I$2;
    public long J$0;
    public Object result;
    public int state;
    public final DawnDataAccess store;

    public CountContinuation(DawnDataAccess dawnDataAccess, ContinuationImpl continuation) {
        super(continuation);
        this.store = dawnDataAccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit only; state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.store.findById(0L, this);
    }
}

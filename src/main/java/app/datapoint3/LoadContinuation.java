/*
 * Resumable frame for DawnDataAccess.clearAll, which takes only the continuation; resuming saves
 * the result and re-enters clearAll with this frame.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object result;
    public final DawnDataAccess store;
    public int state;

    public LoadContinuation(DawnDataAccess dawnDataAccess, ContinuationImpl continuation) {
        super(continuation);
        this.store = dawnDataAccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing the sign bit keeps the rest: state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.store.clearAll(this);
    }
}

/*
 * Resumable frame for DawnDataAccess.insertEntity: on resumption it stores the delivered value,
 * flags state and calls insertEntity again with itself.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public int I$1;
    public int I$2;
    public EntityRecord L$0;
    public Object result;
    public int state;
    public final DawnDataAccess store;

    public QueryContinuation(DawnDataAccess dawnDataAccess, ContinuationImpl continuation) {
        super(continuation);
        this.store = dawnDataAccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.store.insertEntity(null, this);
    }
}

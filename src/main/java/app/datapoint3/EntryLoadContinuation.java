/*
 * Holds the state of a suspended DawnDataAccess.runInTransaction call, with two counters and an
 * entry, and re-enters that call when resumed.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryLoadContinuation extends ContinuationImpl {
    public Object result;
    public final DawnDataAccess dao;
    public int index;
    public int resultState;
    public int count;
    public qu.i_2 entry;

    public EntryLoadContinuation(final DawnDataAccess dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // The function argument is null on resume, and this object is supplied as the
        // continuation.
        Object obj = this.dao.runInTransaction(null, this);
        return obj;
    }
}

/*
 * Keeps a List, a collected ArrayList, an index and a count while DataPointStore.updateAll is
 * suspended, and calls updateAll again on resume.
 */
package app.datapoint3;

import java.util.ArrayList;
import java.util.List;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int index;
    public final DataPointStore dao;
    public ArrayList collected;
    public int count;
    public List list;

    public ListContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // The list argument is null here, and updateAll receives this object as continuation.
        Object updated = this.dao.updateAll(null, this);
        return updated;
    }
}

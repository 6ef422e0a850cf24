/*
 * Lets DataPointStore.deleteByIds suspend and resume, with the items and two int counters stored
 * in between.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final DataPointStore dao;
    public Object result;
    public int resultState;
    public int step;
    public int phase;
    public Iterable items;
    public FlowContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // The ids argument is null. deleteByIds gets this object as continuation, and its result
        // is returned as is.
        Object obj = this.dao.deleteByIds(null, this);
        return obj;
    }
}

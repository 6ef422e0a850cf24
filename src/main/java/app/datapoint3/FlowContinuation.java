package app.datapoint3;

import app.datapoint.DataPointStore;

/**
 * Suspension state for DataPointStore.deleteByIds. items, step and phase persist between
 * resumptions.
 */
public final class FlowContinuation extends qu.c_2 {
    public final DataPointStore dao;
    public Object result;
    public int resultState;
    public int step;
    public int phase;
    public Iterable items;
    public FlowContinuation(final DataPointStore dao, final qu.c_2 completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object obj = this.dao.deleteByIds(null, this);
        return obj;
    }
}

package app.datapoint3;

import app.datapoint.DataPointStore;

/**
 * Suspension state for DataPointStore.deleteDataPoint. count, step and phase persist between
 * resumptions.
 */
public final class TotalCountContinuation extends qu.c_2 {
    public final DataPointStore dao;
    public Object result;
    public long count;
    public int resultState;
    public int step;
    public int phase;

    public TotalCountContinuation(final DataPointStore dao, final qu.c_2 completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        Object obj = this.dao.deleteDataPoint(0L, this);
        return obj;
    }
}

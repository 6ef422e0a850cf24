package app.datapoint3;

import app.datapoint.DataPointStore;

/**
 * Suspension state for DataPointStore.removeById. timestamp, step and phase persist between
 * resumptions.
 */
public final class DateContinuation extends qu.c_2 {
    public Object result;
    public final DataPointStore dao;
    public long timestamp;
    public int resultState;
    public int step;
    public int phase;

    public DateContinuation(final DataPointStore dao, final qu.c_2 completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        Object obj = this.dao.removeById(0L, this);
        return obj;
    }
}

package app.datapoint3;

import java.util.Iterator;

/**
 * Suspension state for the static DataPointInfoDao.deleteDataPointsByIds. iterator and index
 * persist between resumptions.
 */
public final class DaoIterateContinuation extends qu.c_2 {
    public final DataPointInfoDao dao;
    public Object result;
    public int resultState;
    public DataPointInfoDao currentDao;
    public Iterator iterator;
    public int index;

    public DaoIterateContinuation(final DataPointInfoDao dao, final qu.c_2 completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        Object o = DataPointInfoDao.deleteDataPointsByIds(dao, null, this);
        return o;
    }
}

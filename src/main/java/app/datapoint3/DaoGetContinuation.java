/*
 * Resumes DataPointStateDao.fetch after a suspension, passing itself back so fetch can continue
 * with the saved localDao and result.
 */
package app.datapoint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoGetContinuation extends ContinuationImpl {
    public final DataPointStateDao dao;
    public Object result;
    public int resultState;
    public DataPointStateDao localDao;

    public DaoGetContinuation(DataPointStateDao owner, ContinuationImpl completion) {
        super(completion);
        this.dao = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing Integer.MIN_VALUE sets the top bit without touching the rest, so a resultState of
        // 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        DataPointStateDao dao = this.dao;
        Object obj = DataPointStateDao.fetch(dao, this);
        return obj;
    }
}

/*
 * Resumes DataPointStore.insertCheckingIds, keeping no state besides the delivered result and
 * resultState.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;

import app.datapoint.DataPointStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdInsertContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final DataPointStore dao;
    public IdInsertContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) throws IdConstraintViolationException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object o = this.dao.insertCheckingIds(null, this);
        return o;
    }
}

/*
 * Suspension frame for DataPointRepository.checkIdsNotPersisted, which saves no locals of its own.
 * invokeSuspend declares IdConstraintViolationException because the resumed check can throw it.
 */
package app.data.repository;

import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

public final class IdConstraintContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public IdConstraintContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IdConstraintViolationException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Called with a null collection and this frame, the check continues from the point where
        // it suspended.
        return this.this$0.checkIdsNotPersisted(null, this);
    }
}

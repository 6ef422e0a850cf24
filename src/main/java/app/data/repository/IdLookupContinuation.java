/*
 * Suspension frame for DataPointRepository.getById, which holds the requested id while the lookup
 * is suspended.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

public final class IdLookupContinuation extends ContinuationImpl {
    public long id;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public IdLookupContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0L argument goes with the resumption flag; the id used is the one saved in this
        // frame.
        return this.this$0.getById(0L, this);
    }
}

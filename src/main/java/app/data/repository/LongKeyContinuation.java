/*
 * Suspension frame for DataPointRepository.deleteById, which holds the id to delete while the call
 * is suspended.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

public final class LongKeyContinuation extends ContinuationImpl {
    public long id;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public LongKeyContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0L argument goes with the resumption flag; the id used is the one saved in this
        // frame.
        return this.this$0.deleteById(0L, this);
    }
}

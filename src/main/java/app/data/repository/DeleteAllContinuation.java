/*
 * Suspension frame for DataPointRepository.markDeleted. The items field keeps the iterable being
 * marked across a suspension, and invokeSuspend re-enters markDeleted with this frame.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

public final class DeleteAllContinuation extends ContinuationImpl {
    public Iterable items;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public DeleteAllContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markDeleted(null, this);
    }
}

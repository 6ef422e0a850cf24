/*
 * Suspension frame for DataPointRepository.markSynchronized, which keeps the ArrayList of items
 * across a suspension.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import java.util.ArrayList;

public final class ListInsertContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public ListInsertContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters markSynchronized with a null list and this frame; the flagged label makes it
        // continue from the saved items.
        return this.this$0.markSynchronized(null, this);
    }
}

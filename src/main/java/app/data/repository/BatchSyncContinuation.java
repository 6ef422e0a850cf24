/*
 * Suspension frame for DataPointRepository.collectLoadedItems, the largest frame here. It saves
 * the collection, the iterator, several counters, the current SyncEntry and the
 * ClientDataPointInfo being handled, so an iteration survives each suspension.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import syncentry.SyncEntry;

import java.util.Collection;
import java.util.Iterator;

public final class BatchSyncContinuation extends ContinuationImpl {
    public int attempt;
    public Collection collection;
    public int index;
    public Iterator iterator;
    public int label;
    public SyncEntry entry;
    public int offset;
    public Object result;
    public final DataPointRepository this$0;
    public int size;
    public int step;
    public ClientDataPointInfo current;

    public BatchSyncContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption, the call continues from the values saved in this frame's fields rather
        // than from the null arguments.
        return this.this$0.collectLoadedItems(null, null, this);
    }
}

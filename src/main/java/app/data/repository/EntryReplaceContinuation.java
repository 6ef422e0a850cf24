/*
 * Suspension frame for DataPointRepository.loadDataPoint. It keeps the SyncEntry and three
 * ClientDataPointInfo values, named info, previous and next, so they survive while the method
 * waits.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import syncentry.SyncEntry;

public final class EntryReplaceContinuation extends ContinuationImpl {
    public int label;
    public SyncEntry entry;
    public ClientDataPointInfo info;
    public ClientDataPointInfo next;
    public Object result;
    public ClientDataPointInfo previous;
    public final DataPointRepository this$0;

    public EntryReplaceContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, loadDataPoint knows to resume from this frame rather than start
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDataPoint(null, null, this);
    }
}

/*
 * Resumable frame for DataPointStore.markSynchronized; invokeSuspend keeps the delivered value,
 * flags label and re-enters markSynchronized with this frame.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PutAllContinuation extends ContinuationImpl {
    public Iterable L$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final DataPointStore dao;

    public PutAllContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label and keeps the others: 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.dao.markSynchronized(null, this);
    }
}

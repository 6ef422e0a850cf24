/*
 * Resumable frame for DataPointStore.upsertSource; the superclass keeps the caller's continuation,
 * and invokeSuspend stores the delivered value and re-enters upsertSource with this frame.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public SourceRecord L$0;
    public int label;
    public Object result;
    public final DataPointStore dao;

    public ClearContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.dao.upsertSource(0L, null, this);
    }
}

/*
 * Suspension frame for DataPointRepository.saveWithSource. It keeps the items, the SyncEntry and
 * an SQLiteConstraintException across a suspension, so all three are still available after the
 * method resumes.
 */
package app.data.repository;

import android.database.sqlite.SQLiteConstraintException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import syncentry.SyncEntry;

public final class SaveBatchContinuation extends ContinuationImpl {
    public SQLiteConstraintException error;
    public SyncEntry entry;
    public Iterable items;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public SaveBatchContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // The null items and entry go with the resumption flag, and the real values come from this
        // frame's fields.
        return this.this$0.saveWithSource(null, null, this);
    }
}

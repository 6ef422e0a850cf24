/*
 * Suspension frame for DataPointRepository.upsertAll. The items and list fields keep the method's
 * working values across a suspension, and invokeSuspend re-enters upsertAll with this frame.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import java.util.ArrayList;
import java.util.List;

public final class ArrayInsertContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataPointRepository this$0;
    public List items;
    public ArrayList list;

    public ArrayInsertContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells upsertAll that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upsertAll(null, this);
    }
}

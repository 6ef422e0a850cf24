/*
 * Suspension frame for DataPointRepository.checkSourcesNotPersisted. The items, iterator, index,
 * count and processed fields hold the loop position across a suspension. invokeSuspend declares
 * SourceConstraintViolationException because the resumed check can throw it.
 */
package app.data.repository;

import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

import java.util.Collection;
import java.util.Iterator;

public final class SourceConstraintContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Iterator iterator;
    public int label;
    public Collection items;
    public int processed;
    public Object result;
    public final DataPointRepository this$0;

    public SourceConstraintContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SourceConstraintViolationException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the check with this frame; the sign bit set just above marks the call as a
        // resumption.
        return this.this$0.checkSourcesNotPersisted(null, this);
    }
}

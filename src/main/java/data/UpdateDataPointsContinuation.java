/*
 * Keeps the suspension state for DataPointRepository.updateDataPoints; resuming stores the result
 * and re-enters the method with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.updateDataPoints.
public final class UpdateDataPointsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; it keeps the items being updated across a suspension.
     */
    public Iterable items;

    public UpdateDataPointsContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateDataPoints(null, this);
    }
}

/*
 * Keeps the suspension state for DataPointRepository.getPendingDataPoints; resuming records the
 * result and re-enters the method with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.getPendingDataPoints.
public final class GetPendingDataPointsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; it keeps the requested limit while the call is suspended.
     */
    public int limit;

    public GetPendingDataPointsContinuation(DataPointRepository repository, 
    	ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as being resumed, so the method continues from label.
        this.label |= Integer.MIN_VALUE;
        return repository.getPendingDataPoints(0, this);
    }
}

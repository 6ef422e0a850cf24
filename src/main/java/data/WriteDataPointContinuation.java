/*
 * Keeps the suspension state for DataPointRepository.writeDataPoint; resuming stores the result
 * and re-enters the method with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.writeDataPoint.
public final class WriteDataPointContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; these keep the id and payload while the write is suspended.
     */
    public long id;
    public DataPointPayload payload;

    public WriteDataPointContinuation(DataPointRepository repository, 
    	ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so writeDataPoint continues from label.
        this.label |= Integer.MIN_VALUE;
        return repository.writeDataPoint(0L, null, this);
    }
}

/*
 * Keeps the suspension state for DataPointRepository.findLatestTimestamp; invokeSuspend stores the
 * resumed value and re-enters the method with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.findLatestTimestamp.
public final class FindLatestTimestampContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;

    public FindLatestTimestampContinuation(DataPointRepository repository, 
    	ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the sign bit lets the method recognise its own object being resumed and
        // continue from label.
        this.label |= Integer.MIN_VALUE;
        return repository.findLatestTimestamp(null, false, null, this);
    }
}

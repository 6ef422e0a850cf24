/*
 * Keeps the suspension state for DataPointRepository.reset; resuming stores the result and
 * re-enters reset with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.reset.
public final class ResetRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;

    public ResetRepositoryContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so reset goes on from label rather than
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.reset(this);
    }
}

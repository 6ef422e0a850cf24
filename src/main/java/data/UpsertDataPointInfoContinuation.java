/*
 * Keeps the suspension state for DataPointRepository.upsertDataPointInfo; resuming stores the
 * result and calls the method again with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.upsertDataPointInfo.
public final class UpsertDataPointInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; it keeps a ButtonLambda value across a suspension.
     */
    public ButtonLambda buttonLambda;

    public UpsertDataPointInfoContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the upsert reuses this object and goes on from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsertDataPointInfo(null, this);
    }
}

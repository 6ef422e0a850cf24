/*
 * Keeps the suspension state for DataPointRepository.saveDataPoint; resuming stores the result and
 * calls it again with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.DataPointRepository;

// Continuation for DataPointRepository.saveDataPoint.
public final class SaveDataPointContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; it keeps a ButtonLambda value across a suspension.
     */
    public ButtonLambda buttonLambda;

    public SaveDataPointContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so saveDataPoint goes on from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveDataPoint(null, this);
    }
}

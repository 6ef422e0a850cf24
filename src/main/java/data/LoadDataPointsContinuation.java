/*
 * Keeps the suspension state for DawnRepository.loadDataPoints; resuming records the result and
 * calls the method again with this object.
 */
package data;

import com.quanoto.rmf.dawn.persistence.DawnRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quanoto.rmf.dawn.time.TimeRange;

// Continuation for DawnRepository.loadDataPoints.
public final class LoadDataPointsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DawnRepository dawnRepository;
    /**
     * Not assigned here; it keeps the TimeRange in use while loading is suspended.
     */
    public TimeRange range;

    public LoadDataPointsContinuation(DawnRepository dawnRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dawnRepository = dawnRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as resumed, so loadDataPoints continues from the saved
        // label rather than starting a new run.
        this.label |= Integer.MIN_VALUE;
        return this.dawnRepository.loadDataPoints(null, this);
    }
}

/*
 * Keeps the suspension state for DawnRepository.insertDataPoint; resuming saves the result and
 * calls the method again with this object.
 */
package data;

import com.quanoto.rmf.dawn.persistence.DawnRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DawnRepository.insertDataPoint.
public final class InsertDataPointContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DawnRepository dawnRepository;
    /**
     * Not assigned here; it keeps a SyncInfoDto alive across a suspension of the insert.
     */
    public SyncInfoDto syncInfo;

    public InsertDataPointContinuation(DawnRepository dawnRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dawnRepository = dawnRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so insertDataPoint reuses this object and continues
        // from label.
        this.label |= Integer.MIN_VALUE;
        return this.dawnRepository.insertDataPoint(null, this);
    }
}

/*
 * Keeps the suspension state for DawnRepository.findSyncInfoById; resuming stores the result and
 * calls the method again with this object.
 */
package data;

import com.quanoto.rmf.dawn.persistence.DawnRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DawnRepository.findSyncInfoById.
public final class FindSyncInfoByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DawnRepository dawnRepository;
    /**
     * Not assigned here; it keeps the requested id across a suspension.
     */
    public long id;

    public FindSyncInfoByIdContinuation(DawnRepository dawnRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dawnRepository = dawnRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method goes on from label with this object.
        this.label |= Integer.MIN_VALUE;
        return this.dawnRepository.findSyncInfoById(0L, this);
    }
}

/*
 * Keeps the suspension state for DawnRepository.findDataPointById; resuming re-enters that method
 * with this object, which carries the result and label.
 */
package data;

import com.quanoto.rmf.dawn.persistence.DawnRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DawnRepository.findDataPointById.
public final class FindDataPointByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DawnRepository dawnRepository;
    /**
     * Not assigned here; it keeps the looked-up id while the lookup is suspended.
     */
    public long id;

    public FindDataPointByIdContinuation(DawnRepository dawnRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dawnRepository = dawnRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method reuses this object instead of building a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return dawnRepository.findDataPointById(0L, this);
    }
}

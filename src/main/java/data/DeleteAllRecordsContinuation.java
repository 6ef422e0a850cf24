/*
 * Keeps the suspension state for DawnRepository.deleteAll: the resumed value and the state label
 * live in this object, and resuming calls deleteAll again with this same object.
 */
package data;

import com.quanoto.rmf.dawn.persistence.DawnRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DawnRepository.deleteAll.
public final class DeleteAllRecordsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DawnRepository dawnRepository;

    public DeleteAllRecordsContinuation(DawnRepository dawnRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dawnRepository = dawnRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so deleteAll picks this object up
        // and goes on from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.dawnRepository.deleteAll(this);
    }
}

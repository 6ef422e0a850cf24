/*
 * Suspension frame for DawnDao.execute, which keeps the SuspendBlock to run across a suspension.
 */
package app.data.repository;

import com.quanoto.rmf.dawn.persistence.DawnDao;

import coroutines.SuspendBlock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingStateContinuation extends ContinuationImpl {
    public SuspendBlock block;
    public int label;
    public Object result;
    public final DawnDao this$0;

    public PendingStateContinuation(DawnDao dawnDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dawnDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The flagged label makes execute resume this frame, so the block saved in it is used
        // instead of the null argument.
        return this.this$0.execute(null, this);
    }
}

/*
 * Resume point for PathBuilder.processSteps, holding a ChangeEntry slot and four List slots.
 */
package sync;

import java.util.List;
import paths.PathBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PCallContinuation extends ContinuationImpl {
    public ChangeEntry L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public Object result;
    public int resumeState;
    public final PathBuilder this$0;

    public PCallContinuation(PathBuilder pathBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pathBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // processSteps takes five leading arguments, all passed as null here, with this
        // continuation last to carry the stored result and the flagged state.
        return this.this$0.processSteps(null, null, null, null, null, this);
    }
}

/*
 * Resume point for the top-level IconsKt.sendPointDeletions, built like LCallContinuation but with
 * a ChangeEntry slot in place of the point data.
 */
package sync;

import icons3.IconsKt;
import java.util.Iterator;
import app.coroutines2.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LZCallContinuation extends ContinuationImpl {
    public ChangeSyncRepository L$0;
    public Function1 L$1;
    public Iterator L$2;
    public ChangeEntry L$3;
    /**
     * This int is separate from resumeState, and invokeSuspend never writes it.
     */
    public int label;
    public Object result;
    public int resumeState;

    public LZCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override()
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return IconsKt.sendPointDeletions(null, null, null, this);
    }
}

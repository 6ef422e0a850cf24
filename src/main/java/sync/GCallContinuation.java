/*
 * Resume point for the top-level IconsKt.notifyUpdated, built like FCallContinuation but with a
 * second ArrayList slot.
 */
package sync;

import icons3.IconsKt;
import java.util.ArrayList;
import app.coroutines2.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GCallContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Function1 L$1;
    public ArrayList L$2;
    public Object result;
    public int resumeState;

    public GCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override()
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on resume, so a state of 2 becomes 2 | MIN_VALUE = -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return IconsKt.notifyUpdated(null, null, null, this);
    }
}

/*
 * Continuation frame for AppUtilsKt.upsertSingle. On resume it stores the result, sets the sign
 * bit of label, and calls that function again with null arguments and this frame.
 */
package data.source;

import app.coroutines2.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util2.AppUtilsKt;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return AppUtilsKt.upsertSingle(null, null, this);
    }
}

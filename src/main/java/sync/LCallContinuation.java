/*
 * Resume point for the top-level IconsKt.sendPointUpdates. It has no owner field, so the
 * ChangeSyncRepository sits in an ordinary slot next to an Iterator, a ClientDataPointInfo, a
 * BackendState and a ConflictReason.
 */
package sync;

import icons3.IconsKt;
import java.util.Iterator;
import app.coroutines2.Continuation;
import com.meldalio.dawn.persistence.ClientDataPointInfo;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LCallContinuation extends ContinuationImpl {
    public int I$0;
    public ChangeSyncRepository L$0;
    public Function1 L$1;
    public Iterator L$2;
    public ClientDataPointInfo L$3;
    public BackendState L$4;
    public ConflictReason L$5;
    public Object result;
    public int resumeState;

    public LCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resume by setting the sign bit, then re-enters with three null leading
        // arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return IconsKt.sendPointUpdates(null, null, null, this);
    }
}

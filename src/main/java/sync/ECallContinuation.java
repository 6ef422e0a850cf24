/*
 * Resume point for MultiRoleDelegate.resolveConflicts, on the same delegate type as
 * DCallContinuation but for a different method, with three ArrayList slots.
 */
package sync;

import app.delegates.MultiRoleDelegate;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ECallContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public Object result;
    public int resumeState;
    public final MultiRoleDelegate this$0;

    public ECallContinuation(MultiRoleDelegate multiRoleDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = multiRoleDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters resolveConflicts with null for its first argument, so this continuation alone
        // carries the saved result back.
        return this.this$0.resolveConflicts(null, this);
    }
}

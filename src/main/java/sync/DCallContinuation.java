/*
 * Resume point for MultiRoleDelegate.pullChanges, holding the delegate plus one ArrayList slot.
 */
package sync;

import app.delegates.MultiRoleDelegate;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DCallContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int resumeState;
    public final MultiRoleDelegate this$0;

    public DCallContinuation(MultiRoleDelegate multiRoleDelegate, ContinuationImpl c) {
        super(c);
        this.this$0 = multiRoleDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The stored result and the flagged state travel inside this continuation, and the other
        // argument is passed as null.
        return this.this$0.pullChanges(null, this);
    }
}

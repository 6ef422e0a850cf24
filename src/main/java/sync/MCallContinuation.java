/*
 * Resume point for MultiTaskHolder.syncPushedChanges, which shares its name with the
 * ChangeSyncRepository method that CCallContinuation resumes but belongs to another owner. Its
 * slots hold a List and a ClientChangesPageResult.
 */
package sync;

import app.sync2.ClientChangesPageResult;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import events.MultiTaskHolder;

public final class MCallContinuation extends ContinuationImpl {
    public List L$0;
    public ClientChangesPageResult L$1;
    public Object result;
    public int resumeState;
    public final MultiTaskHolder this$0;

    public MCallContinuation(MultiTaskHolder multiTaskHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = multiTaskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Both leading arguments go as null.
        return this.this$0.syncPushedChanges(null, null, this);
    }
}

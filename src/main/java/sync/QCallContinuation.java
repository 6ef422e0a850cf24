package sync;

import java.util.Iterator;
import java.util.List;
import paths.PathBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended processItems call; L$4 holds an iterator alongside four lists.
 */
public final class QCallContinuation extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public Iterator L$4;
    public int label;
    public Object result;
    public int resumeState;
    public final PathBuilder this$0;

    public QCallContinuation(PathBuilder pathBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pathBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; label and the lower bits are untouched.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.processItems(null, this);
    }
}

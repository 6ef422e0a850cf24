/*
 * Holds suspension state for SnackbarRequester.showSnackbar: its fields carry values across a
 * suspension, and invokeSuspend resumes that method with this object.
 */
package app.snackbar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ty.CoroutineLock;

public final class SnackbarDataContinuation extends ContinuationImpl {
    public Object receiver;
    public String tag;
    public PendingSnackbar pendingSnackbar;
    public CoroutineLock lock;
    public boolean withDismissAction;
    public Object lastResult;
    public int label;
    public final SnackbarRequester this$0;

    public SnackbarDataContinuation(SnackbarRequester snackbarRequester, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = snackbarRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of label and records the result before re-entering showSnackbar with
        // null and false arguments, which marks the call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showSnackbar(null, null, false, null, this);
    }
}

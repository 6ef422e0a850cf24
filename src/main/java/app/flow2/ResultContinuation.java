/*
 * Saved state for Editor.checkAccess, holding the current step and label so the call can be
 * resumed.
 */
package app.flow2;

import app.cache.Editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public JelloContentWrapper step;
    public Object result;
    public int label;
    public final Editor owner;

    public ResultContinuation(Editor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label signals a resume before checkAccess is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccess(null, this);
    }
}

/*
 * Saved state for Editor.acquire, keeping the source and label while the call is suspended.
 */
package app.flow2;

import app.cache.Editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ty.d_2;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public d_2 source;
    public final Editor owner;

    public SourceContinuation(Editor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so acquire, re-entered with this continuation, picks up from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(this);
    }
}

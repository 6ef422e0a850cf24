/*
 * Saved state for Editor.readBlock, holding the model, value and transform between suspensions so
 * the owner can pick up again after a resume.
 */
package app.flow2;

import app.cache.Editor;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Block model;
    public Object value;
    public Object result;
    public int state;
    public Function1 transform;
    public final Editor owner;

    public FlowContinuation(Editor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags the state as resumed before re-entering readBlock with null arguments
        // and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readBlock(null, null, this);
    }
}

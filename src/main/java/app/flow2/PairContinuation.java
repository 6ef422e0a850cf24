/*
 * Saved state for Editor.writeBlock, keeping the input, count, model and transform while the call
 * is suspended so it can be re-entered later.
 */
package app.flow2;

import app.cache.Editor;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public Object input;
    public int count;
    public Block model;
    public Object result;
    public int state;
    public Function1 transform;

    public PairContinuation(Editor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    public final Editor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; writeBlock then receives null arguments plus this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeBlock(null, null, this);
    }
}

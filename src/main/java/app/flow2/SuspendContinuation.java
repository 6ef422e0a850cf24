/*
 * Saved state for Editor.runBlock, holding the step, source and label across suspensions so the
 * block can be re-entered.
 */
package app.flow2;

import app.cache.Editor;

import app.coroutines2.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import su.i_2;

public final class SuspendContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public JelloContentWrapper step;

    public SuspendContinuation(Editor editor, d_2 continuation) {
        super(continuation);
        this.owner = editor;
    }

    public final Editor owner;
    public i_2 source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks a resume; runBlock gets null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBlock(null, null, this);
    }
}

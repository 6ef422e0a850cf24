/*
 * Saved state for TaggedValue.runSuspend, holding the source and label between suspensions so the
 * owner can resume.
 */
package app.flow2;

import app.util.TaggedValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ty.d_2;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public d_2 source;
    public final TaggedValue owner;

    public SaveContinuation(TaggedValue taggedValue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taggedValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks the label as resumed, then runSuspend is called again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}

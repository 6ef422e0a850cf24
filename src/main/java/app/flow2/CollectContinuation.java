/*
 * Saved state for TaggedValue.runSuspendCatching, keeping the index, collector and label across
 * suspensions so the owner can resume.
 */
package app.flow2;

import app.util.TaggedValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ty.a_2;

public final class CollectContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public Object result;
    public a_2 collector;
    public final TaggedValue owner;

    public CollectContinuation(TaggedValue taggedValue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taggedValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the owner continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspendCatching(this);
    }
}

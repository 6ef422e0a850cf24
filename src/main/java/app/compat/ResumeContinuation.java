/*
 * Keeps the suspended state of ContinuationOwner.resume: resuming saves the value, sets label's
 * sign bit and re-enters resume with null and this object.
 */
package app.compat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

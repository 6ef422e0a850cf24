/*
 * Keeps the suspended state of ContinuationOwner.load: resuming stores the value in result, sets
 * label's sign bit and re-enters load with this object.
 */
package app.compat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ContinuationOwner owner;

    public LoadContinuation(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

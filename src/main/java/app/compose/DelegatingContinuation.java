/*
 * Lets GestureOwner.runSuspending continue after a suspension. invokeSuspend stores the resumed
 * result, sets the sign bit of suspendFlags, and re-enters runSuspending with this object.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final GestureOwner owner;

    public DelegatingContinuation(GestureOwner gestureOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = gestureOwner;
    }

    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return GestureOwner.runSuspending(this.owner, this);
    }
}

/*
 * Continuation for owner.b. On resume, invokeSuspend stores the resumed value in result, ORs the
 * sign bit into label and calls owner.b(0L, null, this) again, passing itself back.
 */
package app.hoverable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final k owner;
    public int label;
    public long offset;

    public ContinuationWrapper(k owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0L, null, this);
    }
}

/*
 * Keeps the suspended state of ContinuationDispatcher.emit: on resumption it saves the value in
 * result, sets label's sign bit and calls emit again with null and itself.
 */
package app.compat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ContinuationDispatcher owner;

    public EmitContinuation(ContinuationDispatcher continuationDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

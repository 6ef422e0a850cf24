/*
 * Keeps the suspended state of ContinuationDispatcher.process: resuming stores the value in
 * result, sets label's sign bit and calls process again with null and itself.
 */
package app.compat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final ContinuationDispatcher owner;

    public ProcessContinuation(ContinuationDispatcher continuationDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}

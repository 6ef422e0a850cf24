/*
 * Carries the locals of a suspended execute call between resumptions and resumes by handing itself
 * back to execute.
 */
package media.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for JelloContentLambda.execute.
 */
public final class CoroutineContinuation extends ContinuationImpl {
    public sync.Mutex flow;
    public final JelloContentLambda lambda;
    public Object lastResult;
    public Object result;
    public int stateBits;

    public CoroutineContinuation(JelloContentLambda lambda, ContinuationImpl completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of stateBits, keeping the other bits as they were, before passing
        // this object to execute.
        this.stateBits |= Integer.MIN_VALUE;
        return this.lambda.execute(this);
    }
}

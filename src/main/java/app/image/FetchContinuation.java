/*
 * Keeps the suspended state of JelloContentWrapper.fetch between resumptions; resuming stores the
 * result and calls fetch again with this object as its continuation.
 */
package app.image;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public JelloContentWrapper loader;
    public ImageFetcher fetcher;
    public int flags;
    public Object result;
    public final JelloContentWrapper owner;

    public FetchContinuation(JelloContentWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE turns on only the top bit, so a flags value of 1 becomes -2147483647
        // and the lower 31 bits are kept.
        this.flags |= Integer.MIN_VALUE;
        // fetch receives null as its first argument, so on re-entry the saved fields here are the
        // only state handed back.
        return owner.fetch(null, this);
    }
}

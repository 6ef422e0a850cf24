/*
 * Carries ImageFetcher.prefetch's state across a suspension, with the fetcher and loader fields as
 * its saved values, and re-enters prefetch on the owner when resumed.
 */
package app.image;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ImageFetcher#prefetch}.
 */
public final class PrefetchContinuation extends ContinuationImpl {

    public final ImageFetcher owner;
    public ImageFetcher fetcher;
    public JelloContentWrapper loader;
    public int flags;
    public Object result;

    public PrefetchContinuation(ImageFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The null first argument leaves this continuation, with its saved fields and result, as
        // the only data passed back into prefetch.
        return owner.prefetch(null, this);
    }
}

/*
 * Holds the working values of JelloContentWrapper.load across suspension, so that a resumed call
 * can recover its request, cache key and entry, decoder, transform, input and index from these
 * fields.
 */
package app.image;

import cache.CacheEntry;
import cache.CacheKey;
import coil.result.ImageDecoder2;
import coil.result.ImageTransform;
import request.ImageRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link JelloContentWrapper#load}.
 */
public final class LoadContinuation extends ContinuationImpl {

    public JelloContentWrapper loader;
    public ImageRequest request;
    public CacheKey cacheKey;
    public CacheEntry entry;
    public ImageDecoder2 decoder;
    public ImageTransform transform;
    public Object input;
    /**
     * index and flags default to 0 and the object fields to null until they are assigned.
     */
    public int index;
    public int flags;
    public Object result;
    public final JelloContentWrapper owner;

    public LoadContinuation(JelloContentWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low 31 bits of flags as they were.
        this.flags |= Integer.MIN_VALUE;
        // load is static and takes its owner explicitly; apart from owner, this continuation is
        // the only non-null input passed, since the six other arguments are null.
        return JelloContentWrapper.load(owner, null, null, null, null, null, null, this);
    }
}

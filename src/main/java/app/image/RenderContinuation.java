/*
 * Saves the working values of JelloContentWrapper.render (cache key and entry, decoder, transform,
 * input and index) while render is suspended, and resumes by calling render again on the same
 * owner. Unlike LoadContinuation, it keeps no request field and calls an instance method.
 */
package app.image;

import cache.CacheEntry;
import cache.CacheKey;
import coil.result.ImageDecoder2;
import coil.result.ImageTransform;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link JelloContentWrapper#render}.
 */
public final class RenderContinuation extends ContinuationImpl {

    public JelloContentWrapper loader;
    public CacheKey cacheKey;
    public CacheEntry entry;
    public ImageDecoder2 decoder;
    public ImageTransform transform;
    public Object input;
    public int index;
    public int flags;
    public Object result;
    public final JelloContentWrapper owner;

    public RenderContinuation(JelloContentWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored, and the top bit of flags set, before render is called, so render
        // sees both on entry.
        this.flags |= Integer.MIN_VALUE;
        return owner.render(null, null, null, null, null, this);
    }
}

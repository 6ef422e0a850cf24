/*
 * Immutable value that groups a Drawable with a fromCache flag, the ImageSource and a cache key
 * string.
 */
package app.image;

import android.graphics.drawable.Drawable;

import media.cache.ImageSource;

public final class ImageResult {

    public final Drawable drawable;
    public final boolean fromCache;
    public final ImageSource source;
    public final String cacheKey;

    /**
     * Every argument is stored by plain assignment with no checks, so null values pass through
     * unchanged.
     */
    public ImageResult(
            Drawable drawable,
            boolean fromCache,
            ImageSource source,
            String cacheKey
    ) {
        this.drawable = drawable;
        this.fromCache = fromCache;
        this.source = source;
        this.cacheKey = cacheKey;
    }
}

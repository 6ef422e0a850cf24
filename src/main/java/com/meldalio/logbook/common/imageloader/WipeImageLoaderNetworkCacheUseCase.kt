package com.meldalio.logbook.common.imageloader

import okhttp3.Cache

/**
 * Invoking this use case will evict all entries from the image loader's network [Cache].
 */
public class WipeImageLoaderNetworkCacheUseCase(private val cache: Cache) {
    public operator fun invoke() {
        // Removes every entry in this cache, not only images for one request.
        cache.evictAll()
    }
}

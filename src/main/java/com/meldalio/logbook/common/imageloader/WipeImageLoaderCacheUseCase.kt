/*
 * Clears the local image cache first, then the network image cache, when invoked.
 */
package com.meldalio.logbook.common.imageloader

class WipeImageLoaderCacheUseCase(
    private val localCache: ImageLoaderCache,
    private val networkCache: ImageLoaderCache,
) {
    operator fun invoke() {
        localCache.clear()
        networkCache.clear()
    }
}

package com.meldalio.logbook.common.imageloader

/**
 * Cache of the images loaded by the [ImageLoader].
 */
interface ImageLoaderCache {

    /**
     * Clears the entire image loader cache.
     */
    fun clear()
}

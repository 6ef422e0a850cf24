package com.meldalio.logbook.product.di.common

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.meldalio.logbook.common.imageloader.ImageLoaderCache
import com.squareup.picasso.LruCache

/**
 * Holds the Picasso cache and the Coil memory and disk caches, so clear empties all three
 * together.
 */
class ImageLoaderLocalCache(context: Context) : ImageLoaderCache {

    val picassoCache = LruCache(context)

    val coilMemoryCache: MemoryCache = MemoryCache.Builder(context).build()

    // 2 % of the disk, kept between 10 MB and 250 MB; 10 MB when the disk can't be read. With a
    // 64 GB disk, 2 % is about 1.3 GB, so the 250 MB cap applies.
    val coilDiskCache: DiskCache = DiskCache.Builder()
        .directory(context.cacheDir.resolve("coil_disk_cache"))
        .maxSizePercent(0.02)
        .minimumMaxSizeBytes(10 * 1024 * 1024L)
        .maximumMaxSizeBytes(250 * 1024 * 1024L)
        .build()

    override fun clear() {
        picassoCache.clear()
        coilMemoryCache.clear()
        // The disk cache removes its entries under its own lock, so the removal can't interleave
        // with other locked work on it.
        coilDiskCache.clear()
    }
}

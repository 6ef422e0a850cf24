package com.meldalio.logbook.product.di.common

import android.content.Context
import android.os.StatFs
import com.meldalio.logbook.common.imageloader.ImageLoaderCache
import okhttp3.Cache
import java.io.File
import kotlin.math.max
import kotlin.math.min

class ImageLoaderNetworkResponseCache(context: Context) : ImageLoaderCache {

    val cache: Cache

    init {
        val directory = File(context.applicationContext.cacheDir, "picasso-cache")
            .apply { if (!this.exists()) this.mkdirs() }

        // a fiftieth of the disk, kept between 5 MB and 50 MB
        var size = 5 * 1024 * 1024L
        // Only IllegalArgumentException is caught. Any other failure here propagates out of the
        // constructor.
        try {
            val statFs = StatFs(directory.absolutePath)
            // Example: on a 32 GB disk, one fiftieth is about 687 MB, so the 50 MB cap applies.
            size = statFs.blockCount.toLong() * statFs.blockSize / 50
        } catch (e: IllegalArgumentException) {
            // the disk can't be read, keep the minimum size
        }
        cache = Cache(directory, max(min(size, 50 * 1024 * 1024L), 5 * 1024 * 1024L))
    }

    override fun clear() {
        // Removes every entry under the cache's own lock.
        cache.evictAll()
    }
}

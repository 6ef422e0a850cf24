package com.meldalio.logbook.product.di.common

import android.content.Context
import android.os.StatFs
import com.meldalio.logbook.common.imageloader.ImageLoaderCache
import j9.a_2
import j9.f_2
import o9.d_2
import r5.c_2
import xt.o_2
import xz.l_2
import java.io.File

/**
 * Holds the Picasso cache and the Coil memory and disk caches, so clear empties all three
 * together.
 */
class ImageLoaderLocalCache(context: Context) : ImageLoaderCache {

    val picassoCache = o_2(context)

    val coilMemoryCache: d_2 = o9.a_2(context).a()

    val coilDiskCache: a_2 = f_2(
        // 2 % of the disk, kept between 10 MB and 250 MB; 10 MB when the disk can't be read
        0.02.let { percent ->
            if (percent <= 0.0) return@let 0L
            try {
                // The directory is created before StatFs reads it. With a 64 GB disk, 2 % is about
                // 1.3 GB, so the 250 MB cap applies.
                c_2.j(File(context.cacheDir, "coil_disk_cache"))
                    .toFile()
                    .apply { mkdir() }
                    .absolutePath
                    .let { StatFs(it) }
                    .let { statFs ->
                        (percent * statFs.blockCountLong * statFs.blockSizeLong).toLong()
                    }
                    .coerceIn(10 * 1024 * 1024L, 250 * 1024 * 1024L)
            } catch (e: Exception) {
                10 * 1024 * 1024L
            }
        },
        py.d_2.b,
        l_2.a,
        c_2.j(context.cacheDir.resolve("coil_disk_cache")),
    )

    override fun clear() {
        picassoCache.a.evictAll()

        (coilMemoryCache as o9.e_2).apply {
            a.d()
            b.d()
        }

        (coilDiskCache as f_2).b.apply {
            // Entries are removed under the disk cache's own lock, so the removal can't interleave
            // with other locked work on it.
            synchronized(this) {
                f()
                f.values.toTypedArray().forEach { B(it) }
                n = false
            }
        }
    }
}

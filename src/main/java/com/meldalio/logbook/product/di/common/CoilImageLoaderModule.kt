package com.meldalio.logbook.product.di.common

import android.content.Context
import androidx.constraintlayout.motion.widget.i0_2
import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import g9.d_2
import okhttp3.OkHttpClient

class CoilImageLoaderModule {

    /**
     * Each call builds a new loader. Loaders built with the same localCache share its memory and
     * disk caches.
     */
    private fun createCoilImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache
    ): d_2 {
        val builder = i0_2(context)
        builder.j(okHttpClient)
        builder.e(localCache.getCoilMemoryCache())
        builder.b(localCache.getCoilDiskCache())
        return builder.a()
    }

    /**
     * Both loaders are built identically here. Any difference between them comes only from the
     * okHttpClient and cache passed in.
     */
    fun providesAuthorizedMeldaLioAsyncImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache,
    ): AuthorizedMeldaLioAsyncImageLoader =
        AuthorizedMeldaLioAsyncImageLoader(createCoilImageLoader(context, okHttpClient, localCache))

    fun providesAnonymousMeldaLioAsyncImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache,
    ): AnonymousMeldaLioAsyncImageLoader =
        AnonymousMeldaLioAsyncImageLoader(createCoilImageLoader(context, okHttpClient, localCache))
}

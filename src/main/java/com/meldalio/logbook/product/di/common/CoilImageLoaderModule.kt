/*
 * Builds Coil image loaders for authorized and anonymous use. Both come from one private helper
 * that applies the given OkHttpClient plus the memory and disk caches held by
 * ImageLoaderLocalCache. Each provider call builds a new ImageLoader and wraps it in its own
 * loader type.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import coil.ImageLoader
import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import okhttp3.OkHttpClient

class CoilImageLoaderModule {

    /**
     * Both public providers go through this helper, so their loaders differ only in the client and
     * cache arguments passed in.
     */
    private fun createCoilImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache
    ): ImageLoader {
        // The client and both caches must be set on the builder before build, because build reads
        // them from it.
        val builder = ImageLoader.Builder(context)
        builder.okHttpClient(okHttpClient)
        builder.memoryCache(localCache.coilMemoryCache)
        builder.diskCache(localCache.coilDiskCache)
        return builder.build()
    }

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

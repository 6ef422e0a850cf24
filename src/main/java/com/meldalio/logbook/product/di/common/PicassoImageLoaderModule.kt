/*
 * Provides two singleton image loaders, one authorized and one anonymous, each wrapping a
 * PicassoImageLoader built by one private helper. The helper gives Picasso an OkHttp-backed
 * downloader and the memory cache from ImageLoaderLocalCache. It then passes the built Picasso to
 * the wrapper together with the connectivity, dispatcher and resources dependencies. Both provider
 * methods take identical inputs, so any difference between the two loaders comes from the wrapper
 * types and not from the Picasso setup.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.content.res.Resources
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.PicassoImageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * Both loaders are built by the same helper from the same injected OkHttpClient and
 * ImageLoaderLocalCache, so they share one memory cache.
 */
@Module
@InstallIn(SingletonComponent::class)
class PicassoImageLoaderModule {

    /**
     * Singleton scope keeps this Picasso instance for the whole process, because the helper builds
     * a new Picasso on every call.
     */
    @Provides
    @Singleton
    fun providesAuthorizedImageLoader(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache,
        connectivityStateProvider: ConnectivityStateProvider,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
    ): AuthorizedImageLoader = AuthorizedImageLoader(
        createPicassoImageLoader(
            context = context,
            okHttpClient = okHttpClient,
            cache = localCache,
            connectivityStateProvider = connectivityStateProvider,
            dispatcherProvider = dispatcherProvider,
            resources = resources,
        )
    )

    /**
     * This calls the helper a second time, so it gets its own Picasso object; only the
     * OkHttpClient and the memory cache are the same objects the authorized loader uses.
     */
    @Provides
    @Singleton
    fun providesAnonymousImageLoader(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
        localCache: ImageLoaderLocalCache,
        connectivityStateProvider: ConnectivityStateProvider,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
    ): AnonymousImageLoader = AnonymousImageLoader(
        createPicassoImageLoader(
            context = context,
            okHttpClient = okHttpClient,
            cache = localCache,
            connectivityStateProvider = connectivityStateProvider,
            dispatcherProvider = dispatcherProvider,
            resources = resources,
        )
    )

    private fun createPicassoImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        cache: ImageLoaderLocalCache,
        connectivityStateProvider: ConnectivityStateProvider,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
    ): PicassoImageLoader {
        // Downloader and memory cache are set inside apply so both are in place before
        // build() runs.
        val picasso = Picasso.Builder(context).apply {
            // Image requests go through the injected OkHttpClient, so whatever configuration that
            // client carries also applies to image downloads.
            downloader(OkHttp3Downloader(okHttpClient))
            memoryCache(cache.picassoCache)
        }.build()

        return PicassoImageLoader(
            picasso = picasso,
            connectivityStateProvider = connectivityStateProvider,
            dispatcherProvider = dispatcherProvider,
            resources = resources,
        )
    }
}

/*
 * Builds two singleton Picasso instances that differ only in the request interceptors they add.
 * The authorized one adds backend-configuration and authorization interceptors; the anonymous one
 * adds only accept-language and client details. Both derive their OkHttp client from the shared
 * client and use the same cache-control network interceptor. They also share one disk cache and
 * one memory cache, since both cache providers are singletons. Each Picasso is wrapped in a
 * PicassoImageLoader and then in the authorized or anonymous loader type.
 * WipeImageLoaderCacheUseCase receives those same two caches.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import android.content.res.Resources
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor
import com.meldalio.logbook.common.imageloader.ImageLoaderCache
import com.meldalio.logbook.common.imageloader.PicassoImageLoader
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.squareup.picasso.Cache
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
class ImageLoaderDaggerBindings {

    @Provides
    @Singleton
    @Named(AUTHORIZED_PICASSO_NAME)
    internal fun providesPicasso(
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        authorizedBackendConfigurationInterceptor: AuthorizedBackendConfigurationInterceptor,
        authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        context: Context,
        imageCacheControlHeaderResponseInterceptor: ImageCacheControlHeaderResponseInterceptor,
        memoryCache: ImageLoaderMemoryCache,
        networkCache: ImageLoaderNetworkCache,
        sharedOkHttpClient: SharedOkHttpClient,
    ): Picasso {
        // OkHttp runs application interceptors in the order they are added, so accept-language
        // runs first and client-details last. The cache-control interceptor is a network
        // interceptor, so it sees network responses before the cache stores them.
        return Picasso.Builder(context)
            .okHttpDownLoader(
                interceptors = listOf(
                    acceptLanguageHeaderRequestInterceptor,
                    authorizedBackendConfigurationInterceptor,
                    authorizationHeaderRequestInterceptor,
                    clientDetailsHeaderInterceptor,
                ),
                networkCache = networkCache,
                networkInterceptors = listOf(imageCacheControlHeaderResponseInterceptor),
                sharedOkHttpClient = sharedOkHttpClient
            )
            .memoryCache(memoryCache)
            .build()
    }

    @Provides
    @Singleton
    @Named(ANONYMOUS_PICASSO_NAME)
    internal fun providesAnonymousPicasso(
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        context: Context,
        imageCacheControlHeaderResponseInterceptor: ImageCacheControlHeaderResponseInterceptor,
        memoryCache: ImageLoaderMemoryCache,
        networkCache: ImageLoaderNetworkCache,
        sharedOkHttpClient: SharedOkHttpClient,
    ): Picasso {
        // This is the same setup as above minus the backend-configuration and authorization
        // interceptors, so this stack adds no authorization header of its own.
        return Picasso.Builder(context)
            .okHttpDownLoader(
                interceptors = listOf(
                    acceptLanguageHeaderRequestInterceptor,
                    clientDetailsHeaderInterceptor,
                ),
                networkCache = networkCache,
                networkInterceptors = listOf(imageCacheControlHeaderResponseInterceptor),
                sharedOkHttpClient = sharedOkHttpClient
            )
            .memoryCache(memoryCache)
            .build()
    }

    /**
     * Both providers share this extension so their downloaders differ only in the interceptor
     * lists passed in. It returns the builder for chaining.
     */
    private fun Picasso.Builder.okHttpDownLoader(
        interceptors: List<Interceptor>,
        networkCache: ImageLoaderNetworkCache,
        networkInterceptors: List<Interceptor>,
        sharedOkHttpClient: SharedOkHttpClient,
    ): Picasso.Builder {

        // newBuilder copies the shared client's configuration. The interceptors and cache added
        // below therefore affect only this Picasso's client and leave the shared one unchanged.
        val client = sharedOkHttpClient()
            .newBuilder().apply {
                interceptors.forEach { addInterceptor(it) }
                networkInterceptors.forEach { addNetworkInterceptor(it) }
                // Both clients get the same okhttp3.Cache object, because ImageLoaderNetworkCache
                // is provided as a singleton.
                cache(networkCache.cache)
            }
            .build()

        // This OkHttp3Downloader is the com.squareup.picasso one imported above. The
        // com.jakewharton class is used only to create the disk cache.
        return downloader(OkHttp3Downloader(client))
    }

    /**
     * This binding is unscoped, so each injection gets a new use case, but every instance receives
     * the singleton caches that both Picasso instances use.
     */
    @Provides
    internal fun providesWipeImageLoaderCacheUseCase(
        networkCache: ImageLoaderNetworkCache,
        memoryCache: ImageLoaderMemoryCache,
    ): WipeImageLoaderCacheUseCase {
        return WipeImageLoaderCacheUseCase(
            memoryCache = memoryCache,
            networkCache = networkCache,
        )
    }

    /**
     * Each injection creates a new PicassoImageLoader and wrapper around the same singleton
     * authorized Picasso.
     */
    @Provides
    fun providesAuthorizedImageLoader(
        @Named(AUTHORIZED_PICASSO_NAME) picasso: Picasso,
        connectivityStateProvider: ConnectivityStateProvider,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
    ): AuthorizedImageLoader {
        return AuthorizedImageLoader(
            PicassoImageLoader(
                picasso = picasso,
                connectivityStateProvider = connectivityStateProvider,
                dispatcherProvider = dispatcherProvider,
                resources = resources,
            )
        )
    }

    /**
     * This mirrors the authorized loader but wraps the anonymous singleton Picasso.
     */
    @Provides
    fun providesAnonymousImageLoader(
        @Named(ANONYMOUS_PICASSO_NAME) picasso: Picasso,
        connectivityStateProvider: ConnectivityStateProvider,
        dispatcherProvider: DispatcherProvider,
        resources: Resources,
    ): AnonymousImageLoader {
        return AnonymousImageLoader(
            PicassoImageLoader(
                picasso = picasso,
                connectivityStateProvider = connectivityStateProvider,
                dispatcherProvider = dispatcherProvider,
                resources = resources,
            )
        )
    }

    /**
     * A singleton, so both Picasso clients and the wipe use case work on one disk cache.
     */
    @Provides
    @Singleton
    internal fun providesNetworkCache(
        context: Context,
    ) = ImageLoaderNetworkCache(context = context)

    /**
     * A singleton, so both Picasso instances and the wipe use case share one in-memory bitmap
     * cache.
     */
    @Provides
    @Singleton
    internal fun providesMemoryCache(
        context: Context,
    ) = ImageLoaderMemoryCache(context = context)

    /**
     * Delegates the Picasso Cache methods to Picasso's LruCache(context), which Picasso sizes from
     * the app's available memory. clear comes from that delegate.
     */
    class ImageLoaderMemoryCache(context: Context) : ImageLoaderCache, Cache by LruCache(context)

    class ImageLoaderNetworkCache(context: Context) : ImageLoaderCache {
        // Created when this holder is built; since the holder is a singleton, that happens once
        // per graph.
        val cache: okhttp3.Cache = com.jakewharton.picasso.OkHttp3Downloader.createDefaultCache(context)

        // evictAll removes every entry from the disk cache. OkHttp reports failures as
        // IOException, which reaches the caller uncaught here.
        override fun clear() {
            cache.evictAll()
        }
    }

    /**
     * These names are private, so only this module refers to the qualifiers through these
     * constants.
     */
    companion object {
        private const val AUTHORIZED_PICASSO_NAME = "AuthorizedPicasso"
        private const val ANONYMOUS_PICASSO_NAME = "AnonymousPicasso"
    }
}

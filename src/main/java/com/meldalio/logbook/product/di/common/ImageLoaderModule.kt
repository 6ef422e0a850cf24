/*
 * Builds two OkHttp clients for image loading, an anonymous one and an authorized one, each
 * derived from the shared client and told apart by a @Named qualifier. It also supplies the
 * network response cache, the local cache and a use case that wipes both. Both clients send
 * language and client-detail headers, pass network responses through the image cache-control
 * interceptor and store them in the network response cache. Only the authorized client adds the
 * backend configuration and authorization interceptors.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor
import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Named

/**
 * The qualifier strings are file-private, so code outside this file cannot name them through these
 * constants.
 */
private const val ANONYMOUS_IMAGE_LOADER_OKHTTP = "ANONYMOUS_IMAGE_LOADER_OKHTTP"
private const val AUTHORIZED_IMAGE_LOADER_OKHTTP = "AUTHORIZED_IMAGE_LOADER_OKHTTP"

@Module
class ImageLoaderModule {

    @Provides
    @Named(ANONYMOUS_IMAGE_LOADER_OKHTTP)
    fun providesAnonymousImageLoaderOkHttpClient(
        sharedOkHttpClient: SharedOkHttpClient,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        imageCacheControlHeaderResponseInterceptor: ImageCacheControlHeaderResponseInterceptor,
        networkCache: ImageLoaderNetworkResponseCache,
    ): OkHttpClient {
        // newBuilder copies the shared client's settings and keeps sharing its connection pool and
        // dispatcher, while the changes made here leave the shared client untouched.
        val okHttpClientBuilder = sharedOkHttpClient().newBuilder()
        okHttpClientBuilder.addInterceptor(acceptLanguageHeaderRequestInterceptor)
        okHttpClientBuilder.addInterceptor(clientDetailsHeaderInterceptor)
        // As a network interceptor it runs only for requests that reach the network, after the
        // cache lookup. It sees each response before the cache stores it and never runs for cache
        // hits.
        okHttpClientBuilder.addNetworkInterceptor(imageCacheControlHeaderResponseInterceptor)
        okHttpClientBuilder.cache(networkCache.cache)

        return okHttpClientBuilder.build()
    }

    @Provides
    @Named(AUTHORIZED_IMAGE_LOADER_OKHTTP)
    fun providesAuthorizedImageLoaderOkHttpClient(
        sharedOkHttpClient: SharedOkHttpClient,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        authorizedBackendConfigurationInterceptor: AuthorizedBackendConfigurationInterceptor,
        authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
        imageCacheControlHeaderResponseInterceptor: ImageCacheControlHeaderResponseInterceptor,
        networkCache: ImageLoaderNetworkResponseCache,
    ): OkHttpClient {
        val okHttpClientBuilder = sharedOkHttpClient().newBuilder()
        okHttpClientBuilder.addInterceptor(acceptLanguageHeaderRequestInterceptor)
        okHttpClientBuilder.addInterceptor(clientDetailsHeaderInterceptor)
        // Application interceptors run in the order they were added, so the backend configuration
        // interceptor handles each request before the authorization header interceptor does.
        okHttpClientBuilder.addInterceptor(authorizedBackendConfigurationInterceptor)
        okHttpClientBuilder.addInterceptor(authorizationHeaderRequestInterceptor)
        okHttpClientBuilder.addNetworkInterceptor(imageCacheControlHeaderResponseInterceptor)
        okHttpClientBuilder.cache(networkCache.cache)

        return okHttpClientBuilder.build()
    }

    @Provides
    fun providesNetworkResponseCache(context: Context): ImageLoaderNetworkResponseCache =
        ImageLoaderNetworkResponseCache(context)

    @Provides
    fun providesLocalCache(context: Context): ImageLoaderLocalCache =
        ImageLoaderLocalCache(context)

    @Provides
    fun providesWipeImageLoaderCacheUseCase(
        networkCache: ImageLoaderNetworkResponseCache,
        localCache: ImageLoaderLocalCache,
    ) = WipeImageLoaderCacheUseCase(
        localCache,
        networkCache,
    )
}

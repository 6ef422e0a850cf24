/*
 * Produces the B_2 for the graph from nine inputs: four interceptors from the common network
 * interceptor package, a response interceptor for image cache-control headers, an Android Context,
 * the module's memory and network caches, and a SharedOkHttpClient. get() resolves each input from
 * its own Provider and casts it, then calls the static providesPicasso. That method forwards the
 * inputs unchanged to ImageLoaderModule.providesPicasso and rejects a null result. The cache
 * arguments have the types returned by the two cache factories in this package. The B_2 result is
 * the type that the authorized image loader factory consumes.
 */
package com.meldalio.logbook.product.di.common;

import Oc.B_2;

import dagger.internal.Factory;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesPicassoFactory implements Factory {
    private final Provider acceptLanguageHeaderRequestInterceptorProvider;
    private final Provider authorizationHeaderRequestInterceptorProvider;
    private final Provider authorizedBackendConfigurationInterceptorProvider;
    /**
     * Its result is cast to ClientDetailsHeaderRequestInterceptor in get(), although the field
     * name leaves out "Request".
     */
    private final Provider clientDetailsHeaderInterceptorProvider;
    private final Provider contextProvider;
    private final Provider imageCacheControlHeaderResponseInterceptorProvider;
    private final ImageLoaderModule module;
    /**
     * Yields an ImageLoaderModule.ImageLoaderMemoryCache, the type built by
     * ImageLoaderModule_ProvidesMemoryCacheFactory.
     */
    private final Provider memoryCacheProvider;
    /**
     * Yields an ImageLoaderModule.ImageLoaderNetworkCache, the type built by
     * ImageLoaderModule_ProvidesNetworkCacheFactory.
     */
    private final Provider networkCacheProvider;
    private final Provider sharedOkHttpClientProvider;

    /**
     * The parameter order differs from the field order: the authorized backend configuration
     * interceptor comes before the authorization header interceptor, and the context sits between
     * the interceptors. Every argument is an Provider, so the compiler accepts any permutation. A
     * misplaced provider only fails as a ClassCastException inside get(), because each swapped
     * pair here has distinct target types.
     */
    public ImageLoaderModule_ProvidesPicassoFactory(ImageLoaderModule imageLoaderModule, Provider acceptLanguageHeaderRequestInterceptorProvider, Provider authorizedBackendConfigurationInterceptorProvider, Provider authorizationHeaderRequestInterceptorProvider, Provider clientDetailsHeaderInterceptorProvider, Provider contextProvider, Provider imageCacheControlHeaderResponseInterceptorProvider, Provider memoryCacheProvider, Provider networkCacheProvider, Provider sharedOkHttpClientProvider) {
        this.module = imageLoaderModule;
        this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
        this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
        this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
        this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
        this.contextProvider = contextProvider;
        this.imageCacheControlHeaderResponseInterceptorProvider = imageCacheControlHeaderResponseInterceptorProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkCacheProvider = networkCacheProvider;
        this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    }

    /**
     * Takes its ten arguments in the constructor's order and forwards them by position. Any
     * reordering must change both signatures together.
     */
    public static ImageLoaderModule_ProvidesPicassoFactory create(ImageLoaderModule imageLoaderModule, Provider acceptLanguageHeaderRequestInterceptorProvider, Provider authorizedBackendConfigurationInterceptorProvider, Provider authorizationHeaderRequestInterceptorProvider, Provider clientDetailsHeaderInterceptorProvider, Provider contextProvider, Provider imageCacheControlHeaderResponseInterceptorProvider, Provider memoryCacheProvider, Provider networkCacheProvider, Provider sharedOkHttpClientProvider) {
        return new ImageLoaderModule_ProvidesPicassoFactory(imageLoaderModule, acceptLanguageHeaderRequestInterceptorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, contextProvider, imageCacheControlHeaderResponseInterceptorProvider, memoryCacheProvider, networkCacheProvider, sharedOkHttpClientProvider);
    }

    /**
     * Usable without providers when the caller already holds concrete objects. The argument order
     * matches get() and the module method one to one, including the backend configuration
     * interceptor placed before the authorization header interceptor.
     */
    public static B_2 providesPicasso(ImageLoaderModule imageLoaderModule, AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor, AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor, AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor, ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor, Context context, ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor, ImageLoaderModule.ImageLoaderMemoryCache imageLoaderMemoryCache, ImageLoaderModule.ImageLoaderNetworkCache imageLoaderNetworkCache, SharedOkHttpClient sharedOkHttpClient) {
        B_2 providesPicasso = imageLoaderModule.providesPicasso(acceptLanguageHeaderRequestInterceptor, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, clientDetailsHeaderRequestInterceptor, context, imageCacheControlHeaderResponseInterceptor, imageLoaderMemoryCache, imageLoaderNetworkCache, sharedOkHttpClient);
        // Throws NullPointerException if ImageLoaderModule.providesPicasso returned null.
        Preconditions.checkNotNullFromProvides(providesPicasso);
        return providesPicasso;
    }

    @Override
    public B_2 get() {
        // All nine providers are queried on every call, left to right in parameter order, before
        // the module builds a fresh B_2. If any provider's get() or cast throws, evaluation stops
        // there and the module method is never reached.
        return providesPicasso(this.module, (AcceptLanguageHeaderRequestInterceptor) this.acceptLanguageHeaderRequestInterceptorProvider.get(), (AuthorizedBackendConfigurationInterceptor) this.authorizedBackendConfigurationInterceptorProvider.get(), (AuthorizationHeaderRequestInterceptor) this.authorizationHeaderRequestInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) this.clientDetailsHeaderInterceptorProvider.get(), (Context) this.contextProvider.get(), (ImageCacheControlHeaderResponseInterceptor) this.imageCacheControlHeaderResponseInterceptorProvider.get(), (ImageLoaderModule.ImageLoaderMemoryCache) this.memoryCacheProvider.get(), (ImageLoaderModule.ImageLoaderNetworkCache) this.networkCacheProvider.get(), (SharedOkHttpClient) this.sharedOkHttpClientProvider.get());
    }
}

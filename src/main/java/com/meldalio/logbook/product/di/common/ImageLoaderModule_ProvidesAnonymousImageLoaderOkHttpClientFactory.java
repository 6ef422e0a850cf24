/*
 * Creates the OkHttpClient for anonymous image loading and calls
 * providesAnonymousImageLoaderOkHttpClient on the held ImageLoaderModule to do so. It passes the
 * module a shared client, three interceptors and a network response cache. Each get() resolves the
 * five providers in constructor order, and the static method delegates and checks the result for
 * null. The factory decides none of the client's setup: interceptor order and cache use are left
 * to the module method. Unlike the authorized variant, it asks for no authorization header or
 * backend configuration interceptor.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ImageLoaderModule module;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider;

  /**
   * Supplies the ImageLoaderNetworkResponseCache that the module method receives, the same type
   * the network response cache factory produces.
   */
  private final Provider<ImageLoaderNetworkResponseCache> networkCacheProvider;

  private ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory(
      ImageLoaderModule module, Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderNetworkResponseCache> networkCacheProvider) {
    this.module = module;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.imageCacheControlHeaderResponseInterceptorProvider = imageCacheControlHeaderResponseInterceptorProvider;
    this.networkCacheProvider = networkCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are resolved on every call before the module is invoked. A failure in any
    // of them therefore surfaces from get() before a client is built.
    return providesAnonymousImageLoaderOkHttpClient(module, sharedOkHttpClientProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), imageCacheControlHeaderResponseInterceptorProvider.get(), networkCacheProvider.get());
  }

  public static ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory create(
      ImageLoaderModule module, Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderNetworkResponseCache> networkCacheProvider) {
    return new ImageLoaderModule_ProvidesAnonymousImageLoaderOkHttpClientFactory(module, sharedOkHttpClientProvider, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, imageCacheControlHeaderResponseInterceptorProvider, networkCacheProvider);
  }

  /**
   * Takes values that are already resolved. The module instance comes first because the provider
   * method is an instance method.
   */
  public static OkHttpClient providesAnonymousImageLoaderOkHttpClient(ImageLoaderModule instance,
      SharedOkHttpClient sharedOkHttpClient,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor,
      ImageLoaderNetworkResponseCache networkCache) {
    OkHttpClient client = instance.providesAnonymousImageLoaderOkHttpClient(sharedOkHttpClient, acceptLanguageHeaderRequestInterceptor, clientDetailsHeaderInterceptor, imageCacheControlHeaderResponseInterceptor, networkCache);
    // A null client from the module method ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

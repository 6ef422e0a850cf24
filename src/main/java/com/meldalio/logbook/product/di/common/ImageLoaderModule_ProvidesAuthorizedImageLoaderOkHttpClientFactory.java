/*
 * Creates the OkHttpClient for authorized image loading and calls
 * providesAuthorizedImageLoaderOkHttpClient on the held ImageLoaderModule to do so. It passes the
 * module a shared client, five interceptors and a network response cache. Each get() resolves the
 * seven providers in constructor order, then the static method delegates and rejects a null
 * client. Beyond the inputs of the anonymous variant, it also takes an
 * AuthorizedBackendConfigurationInterceptor and an AuthorizationHeaderRequestInterceptor. How
 * these interceptors are attached and ordered inside the client is decided by the module method,
 * not here.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ImageLoaderModule module;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  /**
   * This field and the next one are the two inputs the anonymous image client factory does not
   * take.
   */
  private final Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider;

  private final Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider;

  private final Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider;

  /**
   * This is the same cache type the anonymous client factory receives. Whether both clients share
   * one cache object depends on what its provider returns.
   */
  private final Provider<ImageLoaderNetworkResponseCache> networkCacheProvider;

  private ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory(
      ImageLoaderModule module, Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderNetworkResponseCache> networkCacheProvider) {
    this.module = module;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.imageCacheControlHeaderResponseInterceptorProvider = imageCacheControlHeaderResponseInterceptorProvider;
    this.networkCacheProvider = networkCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider has a distinct type, so passing them out of order would not compile. They are
    // resolved left to right on every call.
    return providesAuthorizedImageLoaderOkHttpClient(module, sharedOkHttpClientProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), authorizedBackendConfigurationInterceptorProvider.get(), authorizationHeaderRequestInterceptorProvider.get(), imageCacheControlHeaderResponseInterceptorProvider.get(), networkCacheProvider.get());
  }

  public static ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory create(
      ImageLoaderModule module, Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderNetworkResponseCache> networkCacheProvider) {
    return new ImageLoaderModule_ProvidesAuthorizedImageLoaderOkHttpClientFactory(module, sharedOkHttpClientProvider, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, imageCacheControlHeaderResponseInterceptorProvider, networkCacheProvider);
  }

  /**
   * Takes seven values that are already resolved, plus the module instance that owns the provider
   * method.
   */
  public static OkHttpClient providesAuthorizedImageLoaderOkHttpClient(ImageLoaderModule instance,
      SharedOkHttpClient sharedOkHttpClient,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor,
      ImageLoaderNetworkResponseCache networkCache) {
    OkHttpClient client = instance.providesAuthorizedImageLoaderOkHttpClient(sharedOkHttpClient, acceptLanguageHeaderRequestInterceptor, clientDetailsHeaderInterceptor, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, imageCacheControlHeaderResponseInterceptor, networkCache);
    // A null client from the module method raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

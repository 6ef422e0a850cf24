/*
 * Builds a Picasso through the held ImageLoaderModule from seven dependencies. These are two
 * request interceptors, a Context, an ImageCacheControlHeaderResponseInterceptor, the module's
 * memory and network cache types, and a SharedOkHttpClient. The module instance is fixed at
 * construction, and every other dependency sits behind a provider that is read only inside get.
 * The static providesAnonymousPicasso passes all seven values to the module in one call and
 * rejects a null Picasso. This factory holds no Picasso itself, so whether instances are shared
 * depends on how it is wrapped elsewhere in the graph.
 */
package com.meldalio.logbook.product.di.common;

import imaging.Picasso;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;

public final class ImageLoaderModule_ProvidesAnonymousPicassoFactory implements Factory<Picasso> {
  /**
   * Needed because providesAnonymousPicasso is an instance method of ImageLoaderModule, not a
   * companion or static method.
   */
  private final ImageLoaderModule module;

  /**
   * Provides the AcceptLanguageHeaderRequestInterceptor handed to the module as the first
   * dependency.
   */
  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  /**
   * Provides the ClientDetailsHeaderRequestInterceptor, the second argument to the module.
   */
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the response interceptor passed to the module between the Context and the memory
   * cache.
   */
  private final Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider;

  /**
   * The cache holders are nested ImageLoaderModule types, so only bindings of those exact types
   * satisfy these providers.
   */
  private final Provider<ImageLoaderModule.ImageLoaderMemoryCache> memoryCacheProvider;

  private final Provider<ImageLoaderModule.ImageLoaderNetworkCache> networkCacheProvider;

  /**
   * Provides the SharedOkHttpClient, passed last to the module.
   */
  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  public ImageLoaderModule_ProvidesAnonymousPicassoFactory(ImageLoaderModule module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderModule.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderModule.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    this.module = module;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.contextProvider = contextProvider;
    this.imageCacheControlHeaderResponseInterceptorProvider = imageCacheControlHeaderResponseInterceptorProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // All seven providers are read on every call, in constructor order. A new Picasso is requested
    // from the module each time unless the providers or the module reuse instances.
    return providesAnonymousPicasso(module, acceptLanguageHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), contextProvider.get(), imageCacheControlHeaderResponseInterceptorProvider.get(), memoryCacheProvider.get(), networkCacheProvider.get(), sharedOkHttpClientProvider.get());
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor, so the two
   * must stay in step.
   */
  public static ImageLoaderModule_ProvidesAnonymousPicassoFactory create(ImageLoaderModule module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderModule.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderModule.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    return new ImageLoaderModule_ProvidesAnonymousPicassoFactory(module, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, contextProvider, imageCacheControlHeaderResponseInterceptorProvider, memoryCacheProvider, networkCacheProvider, sharedOkHttpClientProvider);
  }

  public static Picasso providesAnonymousPicasso(ImageLoaderModule instance,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor, Context context,
      ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor,
      ImageLoaderModule.ImageLoaderMemoryCache memoryCache, ImageLoaderModule.ImageLoaderNetworkCache networkCache,
      SharedOkHttpClient sharedOkHttpClient) {
    // Arguments are passed positionally in the module method's order. Each type is distinct, so a
    // swapped argument fails to compile rather than miswiring at runtime.
    Picasso picasso = instance.providesAnonymousPicasso(acceptLanguageHeaderRequestInterceptor, clientDetailsHeaderInterceptor, context, imageCacheControlHeaderResponseInterceptor, memoryCache, networkCache, sharedOkHttpClient);
    // A null Picasso from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(picasso);
    return picasso;
  }
}

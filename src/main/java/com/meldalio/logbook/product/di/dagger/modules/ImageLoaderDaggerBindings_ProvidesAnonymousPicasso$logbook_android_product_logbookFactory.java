/*
 * Builds a Picasso instance by handing eight inputs to an ImageLoaderDaggerBindings method: a
 * Context, three interceptor objects, a memory cache, a network cache and a SharedOkHttpClient.
 * The memory and network cache types are the nested ImageLoaderDaggerBindings types that the two
 * cache factories in this package produce from a Context, and Picasso is the type the anonymous
 * and authorized image loader factories here consume. get() resolves all seven providers and
 * forwards them together with the module; nothing is cached, so any reuse of one Picasso instance
 * depends on how this factory is wrapped where it is used.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesAnonymousPicasso$logbook_android_product_logbookFactory implements Factory<Picasso> {
  private final ImageLoaderDaggerBindings module;

  /**
   * Seven providers, declared in the same order the constructor, create() and the module method
   * take them; each has a distinct type, so a misordered argument is a compile error rather than a
   * silent swap.
   */
  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  /**
   * Same Context type the two cache factories in this package take.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider;

  private final Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider;

  private final Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  public ImageLoaderDaggerBindings_ProvidesAnonymousPicasso$logbook_android_product_logbookFactory(
      ImageLoaderDaggerBindings module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    // Stores the providers without resolving them, so building the factory triggers no Picasso
    // setup; work happens only on get().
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
    // Each get() resolves all seven providers left to right in declaration order, then calls the
    // module once, so the module's method runs again on every call.
    return providesAnonymousPicasso$logbook_android_product_logbook(module, acceptLanguageHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), contextProvider.get(), imageCacheControlHeaderResponseInterceptorProvider.get(), memoryCacheProvider.get(), networkCacheProvider.get(), sharedOkHttpClientProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesAnonymousPicasso$logbook_android_product_logbookFactory create(
      ImageLoaderDaggerBindings module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    return new ImageLoaderDaggerBindings_ProvidesAnonymousPicasso$logbook_android_product_logbookFactory(module, acceptLanguageHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, contextProvider, imageCacheControlHeaderResponseInterceptorProvider, memoryCacheProvider, networkCacheProvider, sharedOkHttpClientProvider);
  }

  /**
   * Static form for callers that already hold the inputs; it applies the same null check, throwing
   * NullPointerException if the module returns null.
   */
  public static Picasso providesAnonymousPicasso$logbook_android_product_logbook(
      ImageLoaderDaggerBindings instance,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor, Context context,
      ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor,
      ImageLoaderDaggerBindings.ImageLoaderMemoryCache memoryCache,
      ImageLoaderDaggerBindings.ImageLoaderNetworkCache networkCache,
      SharedOkHttpClient sharedOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnonymousPicasso$logbook_android_product_logbook(acceptLanguageHeaderRequestInterceptor, clientDetailsHeaderInterceptor, context, imageCacheControlHeaderResponseInterceptor, memoryCache, networkCache, sharedOkHttpClient));
  }
}

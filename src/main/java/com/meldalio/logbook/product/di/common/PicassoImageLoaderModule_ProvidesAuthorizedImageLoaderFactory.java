/*
 * Supplies the AuthorizedImageLoader through a PicassoImageLoaderModule instance, taking the same
 * six provided inputs as the anonymous loader factory but returning the authorized loader type.
 * The module is fixed at create and reused, while the other inputs are resolved on each get. The
 * static method delegates to the module and rejects a null result.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory implements Factory<AuthorizedImageLoader> {
  /**
   * A plain module object, not a provider, because providesAuthorizedImageLoader is called on this
   * instance every time.
   */
  private final PicassoImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Declared without an import, so ImageLoaderLocalCache comes from this package.
   */
  private final Provider<ImageLoaderLocalCache> localCacheProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  private PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory(
      PicassoImageLoaderModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageLoaderLocalCache> localCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localCacheProvider = localCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthorizedImageLoader get() {
    // Each call resolves context, OkHttpClient, cache, connectivity state, dispatcher provider and
    // resources in that order. Any of them may differ from the values given to the anonymous
    // loader, depending on how those providers are bound.
    return providesAuthorizedImageLoader(module, contextProvider.get(), okHttpClientProvider.get(), localCacheProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory create(
      PicassoImageLoaderModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageLoaderLocalCache> localCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    return new PicassoImageLoaderModule_ProvidesAuthorizedImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
  }

  public static AuthorizedImageLoader providesAuthorizedImageLoader(PicassoImageLoaderModule instance,
      Context context, OkHttpClient okHttpClient, ImageLoaderLocalCache localCache,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      Resources resources) {
    // A null instance fails here with NullPointerException; otherwise the module's method builds
    // the loader.
    AuthorizedImageLoader loader = instance.providesAuthorizedImageLoader(context, okHttpClient, localCache, connectivityStateProvider, dispatcherProvider, resources);
    // Throws NullPointerException when no loader is returned.
    Preconditions.checkNotNull(loader);
    return loader;
  }
}

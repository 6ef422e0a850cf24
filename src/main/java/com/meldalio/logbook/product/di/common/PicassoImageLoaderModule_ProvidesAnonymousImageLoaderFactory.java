/*
 * Supplies the AnonymousImageLoader through an instance of PicassoImageLoaderModule. The module
 * object is fixed at create, while Context, OkHttpClient, local cache, connectivity state,
 * dispatcher provider and Resources are pulled from providers on every get. The static
 * providesAnonymousImageLoader calls the module's instance method with them and rejects a null
 * loader.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory implements Factory<AnonymousImageLoader> {
  /**
   * Held as a plain object rather than a provider because providesAnonymousImageLoader is an
   * instance method. The same module serves every get.
   */
  private final PicassoImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * ImageLoaderLocalCache has no import, so it resolves to a type in this same package.
   */
  private final Provider<ImageLoaderLocalCache> localCacheProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  private PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory(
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
  public AnonymousImageLoader get() {
    // The module is passed first as the receiver, followed by the six provided values in field
    // order. Java evaluates them left to right, so the context is resolved first and the resources
    // last.
    return providesAnonymousImageLoader(module, contextProvider.get(), okHttpClientProvider.get(), localCacheProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory create(
      PicassoImageLoaderModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageLoaderLocalCache> localCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    return new PicassoImageLoaderModule_ProvidesAnonymousImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
  }

  public static AnonymousImageLoader providesAnonymousImageLoader(PicassoImageLoaderModule instance,
      Context context, OkHttpClient okHttpClient, ImageLoaderLocalCache localCache,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      Resources resources) {
    // Calls the method on the given instance, so a null module throws NullPointerException here
    // before any loader is built.
    AnonymousImageLoader loader = instance.providesAnonymousImageLoader(context, okHttpClient, localCache, connectivityStateProvider, dispatcherProvider, resources);
    // Throws NullPointerException if the module returns no loader.
    Preconditions.checkNotNull(loader);
    return loader;
  }
}

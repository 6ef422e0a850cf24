/*
 * Builds an AnonymousImageLoader by passing a Picasso, a ConnectivityStateProvider, a
 * DispatcherProvider and Android Resources to the held ImageLoaderModule. The module instance is
 * fixed at construction, while the four dependencies are resolved from their providers on each get
 * call. The static providesAnonymousImageLoader performs the call to the module and rejects a null
 * result. Callers holding ready instances may call it directly.
 */
package com.meldalio.logbook.product.di.common;

import imaging.Picasso;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

public final class ImageLoaderModule_ProvidesAnonymousImageLoaderFactory implements Factory<AnonymousImageLoader> {
  /**
   * Unlike the companion-backed factories, this one needs a module instance, because
   * providesAnonymousImageLoader is an instance method of ImageLoaderModule.
   */
  private final ImageLoaderModule module;

  /**
   * Resolved per call, so which Picasso the loader receives depends on how this provider is bound.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  public ImageLoaderModule_ProvidesAnonymousImageLoaderFactory(ImageLoaderModule module,
      Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AnonymousImageLoader get() {
    // Dependencies are resolved left to right in parameter order: Picasso, connectivity,
    // dispatcher, then resources. That order is the order of any side effects in the providers.
    return providesAnonymousImageLoader(module, picassoProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static ImageLoaderModule_ProvidesAnonymousImageLoaderFactory create(
      ImageLoaderModule module, Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    return new ImageLoaderModule_ProvidesAnonymousImageLoaderFactory(module, picassoProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
  }

  public static AnonymousImageLoader providesAnonymousImageLoader(
      ImageLoaderModule instance, Picasso picasso, ConnectivityStateProvider connectivityStateProvider,
      DispatcherProvider dispatcherProvider, Resources resources) {
    AnonymousImageLoader loader = instance.providesAnonymousImageLoader(picasso, connectivityStateProvider, dispatcherProvider, resources);
    // Throws NullPointerException if the module returns null for the loader.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}

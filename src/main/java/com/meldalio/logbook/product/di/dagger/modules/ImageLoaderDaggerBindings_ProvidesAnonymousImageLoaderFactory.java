/*
 * Builds an AnonymousImageLoader by calling the ImageLoaderDaggerBindings instance with a Picasso,
 * a ConnectivityStateProvider, a DispatcherProvider and Resources, each pulled from its provider
 * on every get(). The Picasso type consumed here is the one the Picasso factory in this package
 * builds from interceptors, caches and a shared HTTP client. Its shape matches the authorized
 * loader factory field for field, differing only in the module method it calls and the type it
 * returns.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesAnonymousImageLoaderFactory implements Factory<AnonymousImageLoader> {
  private final ImageLoaderDaggerBindings module;

  /**
   * Which Picasso binding arrives here is decided where this factory is created, not in this
   * class.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  public ImageLoaderDaggerBindings_ProvidesAnonymousImageLoaderFactory(
      ImageLoaderDaggerBindings module, Provider<Picasso> picassoProvider,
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
    // Arguments are evaluated left to right, so providers are resolved in the order picasso,
    // connectivity, dispatcher, resources.
    return providesAnonymousImageLoader(module, picassoProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesAnonymousImageLoaderFactory create(
      ImageLoaderDaggerBindings module, Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    return new ImageLoaderDaggerBindings_ProvidesAnonymousImageLoaderFactory(module, picassoProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
  }

  public static AnonymousImageLoader providesAnonymousImageLoader(ImageLoaderDaggerBindings instance,
      Picasso picasso, ConnectivityStateProvider connectivityStateProvider,
      DispatcherProvider dispatcherProvider, Resources resources) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAnonymousImageLoader(picasso, connectivityStateProvider, dispatcherProvider, resources));
  }
}

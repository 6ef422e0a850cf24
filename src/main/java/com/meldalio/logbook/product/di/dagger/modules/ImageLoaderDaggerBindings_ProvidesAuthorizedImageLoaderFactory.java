/*
 * Builds an AuthorizedImageLoader by calling the ImageLoaderDaggerBindings instance with a
 * Picasso, a ConnectivityStateProvider, a DispatcherProvider and Resources. Every get() pulls all
 * four from their providers and calls the module method again, so this class keeps no loader
 * between calls. It mirrors the anonymous loader factory in inputs and order; the two differ only
 * in the module method called and the loader type returned, so any difference in Picasso setup
 * comes from the Picasso provider passed to create().
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.res.Resources;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesAuthorizedImageLoaderFactory implements Factory<AuthorizedImageLoader> {
  private final ImageLoaderDaggerBindings module;

  /**
   * Picasso type produced by the Picasso factory in this package; this class does not choose which
   * binding supplies it.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  public ImageLoaderDaggerBindings_ProvidesAuthorizedImageLoaderFactory(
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
  public AuthorizedImageLoader get() {
    // Argument order follows the module method: picasso, connectivity, dispatcher, resources.
    return providesAuthorizedImageLoader(module, picassoProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), resourcesProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesAuthorizedImageLoaderFactory create(
      ImageLoaderDaggerBindings module, Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Resources> resourcesProvider) {
    return new ImageLoaderDaggerBindings_ProvidesAuthorizedImageLoaderFactory(module, picassoProvider, connectivityStateProvider, dispatcherProvider, resourcesProvider);
  }

  public static AuthorizedImageLoader providesAuthorizedImageLoader(
      ImageLoaderDaggerBindings instance, Picasso picasso,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      Resources resources) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizedImageLoader(picasso, connectivityStateProvider, dispatcherProvider, resources));
  }
}

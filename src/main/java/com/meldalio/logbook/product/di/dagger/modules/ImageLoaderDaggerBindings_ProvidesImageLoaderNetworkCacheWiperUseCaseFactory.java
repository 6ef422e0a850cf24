/*
 * Supplies a WipeImageLoaderNetworkCacheUseCase by passing a Context to the held
 * ImageLoaderDaggerBindings instance. get() resolves the Context and calls the static helper,
 * which runs the binding and rejects a null result. create only stores the module and provider.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.WipeImageLoaderNetworkCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesImageLoaderNetworkCacheWiperUseCaseFactory implements Factory<WipeImageLoaderNetworkCacheUseCase> {
  private final ImageLoaderDaggerBindings module;

  private final Provider<Context> contextProvider;

  public ImageLoaderDaggerBindings_ProvidesImageLoaderNetworkCacheWiperUseCaseFactory(
      ImageLoaderDaggerBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WipeImageLoaderNetworkCacheUseCase get() {
    // The Context is read on every call rather than captured at construction, so each get() asks
    // the binding for the use case again.
    return providesImageLoaderNetworkCacheWiperUseCase(module, contextProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesImageLoaderNetworkCacheWiperUseCaseFactory create(
      ImageLoaderDaggerBindings module, Provider<Context> contextProvider) {
    return new ImageLoaderDaggerBindings_ProvidesImageLoaderNetworkCacheWiperUseCaseFactory(module, contextProvider);
  }

  public static WipeImageLoaderNetworkCacheUseCase providesImageLoaderNetworkCacheWiperUseCase(
      ImageLoaderDaggerBindings instance, Context context) {
    // A null use case from the binding raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoaderNetworkCacheWiperUseCase(context));
  }
}

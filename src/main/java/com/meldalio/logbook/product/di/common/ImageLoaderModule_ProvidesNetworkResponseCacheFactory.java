/*
 * Supplies the ImageLoaderNetworkResponseCache by calling providesNetworkResponseCache on the held
 * ImageLoaderModule with a Context, then checks the result for null. Both image OkHttpClient
 * factories and the cache wipe factory take this type as an input.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesNetworkResponseCacheFactory implements Factory<ImageLoaderNetworkResponseCache> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private ImageLoaderModule_ProvidesNetworkResponseCacheFactory(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderNetworkResponseCache get() {
    // This factory keeps no instance between calls. Any sharing of one cache object therefore
    // depends on how the factory is used, not on this method.
    return providesNetworkResponseCache(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesNetworkResponseCacheFactory create(
      ImageLoaderModule module, Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvidesNetworkResponseCacheFactory(module, contextProvider);
  }

  public static ImageLoaderNetworkResponseCache providesNetworkResponseCache(
      ImageLoaderModule instance, Context context) {
    ImageLoaderNetworkResponseCache cache = instance.providesNetworkResponseCache(context);
    // A null cache ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}

/*
 * Supplies the ImageLoaderLocalCache by calling providesLocalCache on the held ImageLoaderModule
 * with a Context from its provider, then rejects a null cache.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesLocalCacheFactory implements Factory<ImageLoaderLocalCache> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private ImageLoaderModule_ProvidesLocalCacheFactory(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderLocalCache get() {
    // The context is fetched on each call, while the module instance stays the one given to
    // create.
    return providesLocalCache(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesLocalCacheFactory create(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvidesLocalCacheFactory(module, contextProvider);
  }

  public static ImageLoaderLocalCache providesLocalCache(ImageLoaderModule instance,
      Context context) {
    ImageLoaderLocalCache cache = instance.providesLocalCache(context);
    // A null result from the module method surfaces as a NullPointerException.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}

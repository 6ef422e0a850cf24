package com.meldalio.logbook.product.di.common;

import android.content.Context;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies ImageLoaderLocalCache from the module and a Context fetched on each call. Nothing is
 * cached here, so any single-instance guarantee has to come from the module or the caller.
 */
public final class ImageLoaderModule_ProvidesLocalCacheFactory implements d_2<ImageLoaderLocalCache> {
  private final ImageLoaderModule module;

  private final g_2<Context> contextProvider;

  private ImageLoaderModule_ProvidesLocalCacheFactory(ImageLoaderModule module,
      g_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderLocalCache get() {
    return providesLocalCache(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesLocalCacheFactory create(ImageLoaderModule module,
      g_2<Context> contextProvider) {
    return new ImageLoaderModule_ProvidesLocalCacheFactory(module, contextProvider);
  }

  public static ImageLoaderLocalCache providesLocalCache(ImageLoaderModule instance,
      Context context) {
    ImageLoaderLocalCache cache = instance.providesLocalCache(context);
    b_2.j(cache);
    return cache;
  }
}

package com.meldalio.logbook.product.di.common;

import android.content.Context;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies ImageLoaderNetworkResponseCache, which both client factories and the wipe use case
 * factory take through providers. Each get() asks the module again with a freshly fetched Context.
 */
public final class ImageLoaderModule_ProvidesNetworkResponseCacheFactory implements d_2<ImageLoaderNetworkResponseCache> {
  private final ImageLoaderModule module;

  private final g_2<Context> contextProvider;

  private ImageLoaderModule_ProvidesNetworkResponseCacheFactory(ImageLoaderModule module,
      g_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderNetworkResponseCache get() {
    return providesNetworkResponseCache(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesNetworkResponseCacheFactory create(
      ImageLoaderModule module, g_2<Context> contextProvider) {
    return new ImageLoaderModule_ProvidesNetworkResponseCacheFactory(module, contextProvider);
  }

  public static ImageLoaderNetworkResponseCache providesNetworkResponseCache(
      ImageLoaderModule instance, Context context) {
    ImageLoaderNetworkResponseCache cache = instance.providesNetworkResponseCache(context);
    b_2.j(cache);
    return cache;
  }
}

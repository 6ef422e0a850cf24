package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;

import gz.g0_2;

import og.b_2;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory implements d_2 {
  private final CoilImageLoaderModule module;

  private final g_2 contextProvider;

  private final g_2 okHttpClientProvider;

  private final g_2 localCacheProvider;

  private CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory(
      CoilImageLoaderModule module, g_2 contextProvider,
      g_2 okHttpClientProvider,
      g_2 localCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public AuthorizedMeldaLioAsyncImageLoader get() {
    // Each get() resolves context, client and cache again in that order and asks the module again.
    // Nothing is cached in this class.
    return providesAuthorizedMeldaLioAsyncImageLoader(module, (Context) contextProvider.get(), (g0_2) okHttpClientProvider.get(), (ImageLoaderLocalCache) localCacheProvider.get());
  }

  public static CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory create(
      CoilImageLoaderModule module, g_2 contextProvider,
      g_2 okHttpClientProvider,
      g_2 localCacheProvider) {
    return new CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider);
  }

  public static AuthorizedMeldaLioAsyncImageLoader providesAuthorizedMeldaLioAsyncImageLoader(
      CoilImageLoaderModule instance, Context context, g0_2 okHttpClient,
      ImageLoaderLocalCache localCache) {
    AuthorizedMeldaLioAsyncImageLoader loader = instance.providesAuthorizedMeldaLioAsyncImageLoader(context, okHttpClient, localCache);
    b_2.j(loader);
    return loader;
  }
}

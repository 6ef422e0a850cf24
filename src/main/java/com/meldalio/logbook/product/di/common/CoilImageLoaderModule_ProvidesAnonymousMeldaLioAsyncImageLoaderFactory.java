package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader;

import gz.g0_2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory implements Factory {
  private final CoilImageLoaderModule module;

  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private final Provider localCacheProvider;

  private CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory(
      CoilImageLoaderModule module, Provider contextProvider,
      Provider okHttpClientProvider,
      Provider localCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public AnonymousMeldaLioAsyncImageLoader get() {
    // Context is resolved first, then the client, then the cache. The client is cast to g0_2 and
    // the cache to ImageLoaderLocalCache, so a mismatched binding throws ClassCastException here.
    return providesAnonymousMeldaLioAsyncImageLoader(module, (Context) contextProvider.get(), (g0_2) okHttpClientProvider.get(), (ImageLoaderLocalCache) localCacheProvider.get());
  }

  public static CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory create(
      CoilImageLoaderModule module, Provider contextProvider,
      Provider okHttpClientProvider,
      Provider localCacheProvider) {
    return new CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider);
  }

  public static AnonymousMeldaLioAsyncImageLoader providesAnonymousMeldaLioAsyncImageLoader(
      CoilImageLoaderModule instance, Context context, g0_2 okHttpClient,
      ImageLoaderLocalCache localCache) {
    AnonymousMeldaLioAsyncImageLoader loader = instance.providesAnonymousMeldaLioAsyncImageLoader(context, okHttpClient, localCache);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}

/*
 * Builds an AnonymousMeldaLioAsyncImageLoader by giving an Android Context, an OkHttpClient and an
 * ImageLoaderLocalCache to CoilImageLoaderModule.providesAnonymousMeldaLioAsyncImageLoader. The
 * factory keeps the module plus one raw Provider per input, resolves them on each get() and
 * null-checks the module's result. It matches the authorized-loader factory field for field, and
 * only the module method called differs. Which client and cache each loader gets therefore depends
 * on the Providers passed to create().
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader;

import okhttp3.OkHttpClient;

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

  // Cache Provider supplied next to the client. Nothing here ties it to one loader, so whether
  // loaders share a cache is decided by whoever calls create().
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
    // Context is resolved first, then the client, then the cache. The client is cast to OkHttpClient and
    // the cache to ImageLoaderLocalCache, so a mismatched binding throws ClassCastException here.
    return providesAnonymousMeldaLioAsyncImageLoader(module, (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (ImageLoaderLocalCache) localCacheProvider.get());
  }

  public static CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory create(
      CoilImageLoaderModule module, Provider contextProvider,
      Provider okHttpClientProvider,
      Provider localCacheProvider) {
    return new CoilImageLoaderModule_ProvidesAnonymousMeldaLioAsyncImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider);
  }

  // Entry point for callers that already hold all three inputs.
  public static AnonymousMeldaLioAsyncImageLoader providesAnonymousMeldaLioAsyncImageLoader(
      CoilImageLoaderModule instance, Context context, OkHttpClient okHttpClient,
      ImageLoaderLocalCache localCache) {
    AnonymousMeldaLioAsyncImageLoader loader = instance.providesAnonymousMeldaLioAsyncImageLoader(context, okHttpClient, localCache);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}

/*
 * Builds an AuthorizedMeldaLioAsyncImageLoader from a Context, an OkHttpClient and an
 * ImageLoaderLocalCache through CoilImageLoaderModule.providesAuthorizedMeldaLioAsyncImageLoader.
 * The inputs arrive as raw Providers captured by create() and are resolved on every get(), so the
 * factory itself holds no loader. Any difference from the anonymous loader lies in the module
 * method or in the client bound here, not in this factory.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;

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
public final class CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory implements Factory {
  private final CoilImageLoaderModule module;

  private final Provider contextProvider;

  // Cast to OkHttpClient in get(). The module receives whatever client this Provider yields at
  // that moment.
  private final Provider okHttpClientProvider;

  private final Provider localCacheProvider;

  private CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory(
      CoilImageLoaderModule module, Provider contextProvider,
      Provider okHttpClientProvider,
      Provider localCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public AuthorizedMeldaLioAsyncImageLoader get() {
    // Arguments resolve left to right: context, client, then cache. A ClassCastException from a
    // mismatched binding stops the call before the module is reached.
    return providesAuthorizedMeldaLioAsyncImageLoader(module, (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (ImageLoaderLocalCache) localCacheProvider.get());
  }

  public static CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory create(
      CoilImageLoaderModule module, Provider contextProvider,
      Provider okHttpClientProvider,
      Provider localCacheProvider) {
    return new CoilImageLoaderModule_ProvidesAuthorizedMeldaLioAsyncImageLoaderFactory(module, contextProvider, okHttpClientProvider, localCacheProvider);
  }

  public static AuthorizedMeldaLioAsyncImageLoader providesAuthorizedMeldaLioAsyncImageLoader(
      CoilImageLoaderModule instance, Context context, OkHttpClient okHttpClient,
      ImageLoaderLocalCache localCache) {
    AuthorizedMeldaLioAsyncImageLoader loader = instance.providesAuthorizedMeldaLioAsyncImageLoader(context, okHttpClient, localCache);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}

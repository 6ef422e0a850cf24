/*
 * Builds a WipeImageLoaderCacheUseCase from both image caches. It passes the network response
 * cache and the local cache to providesWipeImageLoaderCacheUseCase on the held ImageLoaderModule.
 * Each get() resolves the network cache first and the local cache second, then the static method
 * delegates and rejects a null use case.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory implements Factory<WipeImageLoaderCacheUseCase> {
  private final ImageLoaderModule module;

  private final Provider<ImageLoaderNetworkResponseCache> networkCacheProvider;

  private final Provider<ImageLoaderLocalCache> localCacheProvider;

  private ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory(ImageLoaderModule module,
      Provider<ImageLoaderNetworkResponseCache> networkCacheProvider,
      Provider<ImageLoaderLocalCache> localCacheProvider) {
    this.module = module;
    this.networkCacheProvider = networkCacheProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public WipeImageLoaderCacheUseCase get() {
    // The factory keeps neither cache. Each get() obtains both again from their providers, so the
    // use case receives whatever objects those providers return at that moment.
    return providesWipeImageLoaderCacheUseCase(module, networkCacheProvider.get(), localCacheProvider.get());
  }

  public static ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory create(
      ImageLoaderModule module, Provider<ImageLoaderNetworkResponseCache> networkCacheProvider,
      Provider<ImageLoaderLocalCache> localCacheProvider) {
    return new ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory(module, networkCacheProvider, localCacheProvider);
  }

  public static WipeImageLoaderCacheUseCase providesWipeImageLoaderCacheUseCase(
      ImageLoaderModule instance, ImageLoaderNetworkResponseCache networkCache,
      ImageLoaderLocalCache localCache) {
    WipeImageLoaderCacheUseCase useCase = instance.providesWipeImageLoaderCacheUseCase(networkCache, localCache);
    // A null use case from the module method raises a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}

package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies WipeImageLoaderCacheUseCase from both caches. This class only forwards what its
 * providers return and does not check that these are the caches the clients were given.
 */
public final class ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory implements d_2<WipeImageLoaderCacheUseCase> {
  private final ImageLoaderModule module;

  private final g_2<ImageLoaderNetworkResponseCache> networkCacheProvider;

  private final g_2<ImageLoaderLocalCache> localCacheProvider;

  private ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory(ImageLoaderModule module,
      g_2<ImageLoaderNetworkResponseCache> networkCacheProvider,
      g_2<ImageLoaderLocalCache> localCacheProvider) {
    this.module = module;
    this.networkCacheProvider = networkCacheProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public WipeImageLoaderCacheUseCase get() {
    // The network cache is resolved before the local cache, and both are resolved again on every
    // call.
    return providesWipeImageLoaderCacheUseCase(module, networkCacheProvider.get(), localCacheProvider.get());
  }

  public static ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory create(
      ImageLoaderModule module, g_2<ImageLoaderNetworkResponseCache> networkCacheProvider,
      g_2<ImageLoaderLocalCache> localCacheProvider) {
    return new ImageLoaderModule_ProvidesWipeImageLoaderCacheUseCaseFactory(module, networkCacheProvider, localCacheProvider);
  }

  public static WipeImageLoaderCacheUseCase providesWipeImageLoaderCacheUseCase(
      ImageLoaderModule instance, ImageLoaderNetworkResponseCache networkCache,
      ImageLoaderLocalCache localCache) {
    WipeImageLoaderCacheUseCase useCase = instance.providesWipeImageLoaderCacheUseCase(networkCache, localCache);
    b_2.j(useCase);
    return useCase;
  }
}

/*
 * Supplies WipeImageLoaderCacheUseCase by resolving the image loader's network cache and memory
 * cache Providers and passing both to the ImageLoaderDaggerBindings module. get() delegates to the
 * static method, which calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.imageloader.WipeImageLoaderCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesWipeImageLoaderCacheUseCase$logbook_android_product_logbookFactory implements Factory<WipeImageLoaderCacheUseCase> {
  private final ImageLoaderDaggerBindings module;

  /**
   * Both cache Providers are resolved only when get() runs, not when the factory is built.
   */
  private final Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider;

  private final Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider;

  public ImageLoaderDaggerBindings_ProvidesWipeImageLoaderCacheUseCase$logbook_android_product_logbookFactory(
      ImageLoaderDaggerBindings module,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider) {
    this.module = module;
    this.networkCacheProvider = networkCacheProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public WipeImageLoaderCacheUseCase get() {
    // Resolves the network cache before the memory cache, the order the module method's parameters
    // take. The two types differ, so swapping the arguments would not compile.
    return providesWipeImageLoaderCacheUseCase$logbook_android_product_logbook(module, networkCacheProvider.get(), memoryCacheProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesWipeImageLoaderCacheUseCase$logbook_android_product_logbookFactory create(
      ImageLoaderDaggerBindings module,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider) {
    // Only forwards to the constructor; no Provider is called here.
    return new ImageLoaderDaggerBindings_ProvidesWipeImageLoaderCacheUseCase$logbook_android_product_logbookFactory(module, networkCacheProvider, memoryCacheProvider);
  }

  public static WipeImageLoaderCacheUseCase providesWipeImageLoaderCacheUseCase$logbook_android_product_logbook(
      ImageLoaderDaggerBindings instance,
      ImageLoaderDaggerBindings.ImageLoaderNetworkCache networkCache,
      ImageLoaderDaggerBindings.ImageLoaderMemoryCache memoryCache) {
    // A null use case from the module ends here as a NullPointerException instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesWipeImageLoaderCacheUseCase$logbook_android_product_logbook(networkCache, memoryCache));
  }
}

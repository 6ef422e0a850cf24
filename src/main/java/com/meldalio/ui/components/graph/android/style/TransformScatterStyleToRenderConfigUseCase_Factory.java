package com.meldalio.ui.components.graph.android.style;

import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.resources.tools.PixelConverter;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Has the same three dependencies as the label-style factory: AndroidResourceProvider,
 * PixelConverter and a LruCache passed as cache.
 */
public final class TransformScatterStyleToRenderConfigUseCase_Factory implements Factory<TransformScatterStyleToRenderConfigUseCase> {
  private final Provider<AndroidResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<LruCache> cacheProvider;

  private TransformScatterStyleToRenderConfigUseCase_Factory(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider, Provider<LruCache> cacheProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TransformScatterStyleToRenderConfigUseCase get() {
    // No use case is kept between calls. Any LruCache shared across instances comes from
    // cacheProvider's own scoping, not from this factory.
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), cacheProvider.get());
  }

  public static TransformScatterStyleToRenderConfigUseCase_Factory create(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider, Provider<LruCache> cacheProvider) {
    return new TransformScatterStyleToRenderConfigUseCase_Factory(resourceProvider, pixelConverterProvider, cacheProvider);
  }

  public static TransformScatterStyleToRenderConfigUseCase newInstance(
      AndroidResourceProvider resourceProvider, PixelConverter pixelConverter, LruCache cache) {
    return new TransformScatterStyleToRenderConfigUseCase(resourceProvider, pixelConverter, cache);
  }
}

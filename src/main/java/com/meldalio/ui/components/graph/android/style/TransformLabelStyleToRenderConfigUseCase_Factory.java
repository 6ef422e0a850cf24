/*
 * Builds TransformLabelStyleToRenderConfigUseCase objects from an AndroidResourceProvider, a
 * PixelConverter and an LruCache. get draws one value from each provider in that order and
 * forwards them to the constructor through newInstance. It asks for the concrete
 * AndroidResourceProvider rather than the ResourceProvider used by the line-style factory, so a
 * binding for that exact type must exist.
 */
package com.meldalio.ui.components.graph.android.style;

import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.resources.tools.PixelConverter;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformLabelStyleToRenderConfigUseCase_Factory implements Factory<TransformLabelStyleToRenderConfigUseCase> {
  private final Provider<AndroidResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  /**
   * The cache is declared with the raw LruCache type, so no key or value types are fixed at this
   * point.
   */
  private final Provider<LruCache> cacheProvider;

  private TransformLabelStyleToRenderConfigUseCase_Factory(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider, Provider<LruCache> cacheProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TransformLabelStyleToRenderConfigUseCase get() {
    // Every get() builds a new use case. Whether the LruCache passed as cache is shared between them
    // depends on cacheProvider.
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), cacheProvider.get());
  }

  public static TransformLabelStyleToRenderConfigUseCase_Factory create(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider, Provider<LruCache> cacheProvider) {
    // Each create call returns a distinct factory bound to the three providers given.
    return new TransformLabelStyleToRenderConfigUseCase_Factory(resourceProvider, pixelConverterProvider, cacheProvider);
  }

  /**
   * newInstance lets a caller pass its own cache directly, bypassing cacheProvider and any sharing
   * it provides.
   */
  public static TransformLabelStyleToRenderConfigUseCase newInstance(
      AndroidResourceProvider resourceProvider, PixelConverter pixelConverter, LruCache cache) {
    return new TransformLabelStyleToRenderConfigUseCase(resourceProvider, pixelConverter, cache);
  }
}

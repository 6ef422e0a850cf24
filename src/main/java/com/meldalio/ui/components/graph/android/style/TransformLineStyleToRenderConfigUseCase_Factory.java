/*
 * Builds TransformLineStyleToRenderConfigUseCase objects, the line-style counterpart of the label
 * and scatter factories, with one extra dependency, a GradientShaderFactory. The four providers
 * are fixed once in create, and get resolves them and forwards the values through newInstance. A
 * GradientShaderFactory provider in turn depends on a ResourceProvider and a
 * LinearGradientFactory, as its own factory shows, so resolving this dependency can draw further
 * values from those bindings.
 */
package com.meldalio.ui.components.graph.android.style;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformLineStyleToRenderConfigUseCase_Factory implements Factory<TransformLineStyleToRenderConfigUseCase> {
  /**
   * This is typed as the ResourceProvider interface, whereas the label and scatter factories
   * require AndroidResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<GradientShaderFactory> gradientShaderFactoryProvider;

  /**
   * The cache is a raw LruCache, and whether it is shared with other style use cases depends on
   * how cacheProvider is bound.
   */
  private final Provider<LruCache> cacheProvider;

  private TransformLineStyleToRenderConfigUseCase_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<GradientShaderFactory> gradientShaderFactoryProvider,
      Provider<LruCache> cacheProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.gradientShaderFactoryProvider = gradientShaderFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TransformLineStyleToRenderConfigUseCase get() {
    // Arguments follow constructor order: resources, pixel converter, gradient shader factory,
    // then LruCache. Each provider is called exactly once per get().
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), gradientShaderFactoryProvider.get(), cacheProvider.get());
  }

  public static TransformLineStyleToRenderConfigUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<GradientShaderFactory> gradientShaderFactoryProvider,
      Provider<LruCache> cacheProvider) {
    // Each create call returns a distinct factory tied to the four providers passed in.
    return new TransformLineStyleToRenderConfigUseCase_Factory(resourceProvider, pixelConverterProvider, gradientShaderFactoryProvider, cacheProvider);
  }

  /**
   * newInstance takes already resolved values, so a caller can supply its own
   * GradientShaderFactory or cache without any provider.
   */
  public static TransformLineStyleToRenderConfigUseCase newInstance(
      ResourceProvider resourceProvider, PixelConverter pixelConverter,
      GradientShaderFactory gradientShaderFactory, LruCache cache) {
    return new TransformLineStyleToRenderConfigUseCase(resourceProvider, pixelConverter, gradientShaderFactory, cache);
  }
}

/*
 * Dagger factory that builds TransformSectionStyleToRenderConfigUseCase from three providers: an
 * AndroidResourceProvider, a GradientShaderFactory and an LruCache. create only stores the
 * providers. Each get call fetches one value from each provider in constructor order and hands
 * them to newInstance, which calls the constructor directly.
 */
package com.meldalio.ui.components.graph.android.viewport;

import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.ui.components.graph.android.style.GradientShaderFactory;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformSectionStyleToRenderConfigUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider gradientShaderFactoryProvider;

  /**
   * Supplies the LruCache given to the use case. Whether several use cases share one cache depends
   * on what this provider returns, not on this factory.
   */
  private final Provider cacheProvider;

  private TransformSectionStyleToRenderConfigUseCase_Factory(
      Provider resourceProvider, Provider gradientShaderFactoryProvider,
      Provider cacheProvider) {
    this.resourceProvider = resourceProvider;
    this.gradientShaderFactoryProvider = gradientShaderFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static TransformSectionStyleToRenderConfigUseCase_Factory create(
      Provider resourceProvider, Provider gradientShaderFactoryProvider,
      Provider cacheProvider) {
    return new TransformSectionStyleToRenderConfigUseCase_Factory(resourceProvider, gradientShaderFactoryProvider, cacheProvider);
  }

  public static TransformSectionStyleToRenderConfigUseCase newInstance(
      AndroidResourceProvider resourceProvider, GradientShaderFactory gradientShaderFactory,
      LruCache cache) {
    return new TransformSectionStyleToRenderConfigUseCase(resourceProvider, gradientShaderFactory, cache);
  }

  @Override
  public TransformSectionStyleToRenderConfigUseCase get() {
    // The raw providers return Object, so each value is cast. A provider bound to the wrong type
    // fails here with ClassCastException.
    return newInstance((AndroidResourceProvider) resourceProvider.get(), (GradientShaderFactory) gradientShaderFactoryProvider.get(), (LruCache) cacheProvider.get());
  }
}

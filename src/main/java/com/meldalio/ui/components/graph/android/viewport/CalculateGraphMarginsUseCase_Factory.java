/*
 * Dagger factory that builds a CalculateGraphMarginsUseCase from a provided PixelConverter. create
 * only wraps the provider. Each get call asks it for a converter and passes that to newInstance,
 * so every call yields a new use case.
 */
package com.meldalio.ui.components.graph.android.viewport;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculateGraphMarginsUseCase_Factory implements Factory {
  private final Provider pixelConverterProvider;

  private CalculateGraphMarginsUseCase_Factory(Provider pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static CalculateGraphMarginsUseCase_Factory create(
      Provider pixelConverterProvider) {
    return new CalculateGraphMarginsUseCase_Factory(pixelConverterProvider);
  }

  public static CalculateGraphMarginsUseCase newInstance(PixelConverter pixelConverter) {
    return new CalculateGraphMarginsUseCase(pixelConverter);
  }

  @Override
  public CalculateGraphMarginsUseCase get() {
    // The provider is raw, so this cast throws ClassCastException if it supplies anything other
    // than a PixelConverter.
    return newInstance((PixelConverter) pixelConverterProvider.get());
  }
}

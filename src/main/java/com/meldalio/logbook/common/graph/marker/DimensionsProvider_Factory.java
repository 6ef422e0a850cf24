/*
 * Builds DimensionsProvider objects for Dagger, each wrapping a PixelConverter: create captures
 * the PixelConverter provider, and get resolves it on each call and passes it to newInstance.
 */
package com.meldalio.logbook.common.graph.marker;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DimensionsProvider_Factory implements Factory<DimensionsProvider> {
  private final Provider<PixelConverter> pixelConverterProvider;

  private DimensionsProvider_Factory(Provider<PixelConverter> pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public DimensionsProvider get() {
    // This factory keeps no instance, so each call constructs a new DimensionsProvider.
    return newInstance(pixelConverterProvider.get());
  }

  public static DimensionsProvider_Factory create(
      Provider<PixelConverter> pixelConverterProvider) {
    return new DimensionsProvider_Factory(pixelConverterProvider);
  }

  public static DimensionsProvider newInstance(PixelConverter pixelConverter) {
    return new DimensionsProvider(pixelConverter);
  }
}

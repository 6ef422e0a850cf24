/*
 * Dagger factory for CgmOutOfBoundsIndicatorUseCase. create wraps a PixelConverter provider. Each
 * get call reads it and passes the converter to newInstance, which calls the use case constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmOutOfBoundsIndicatorUseCase_Factory implements Factory<CgmOutOfBoundsIndicatorUseCase> {
  private final Provider<PixelConverter> pixelConverterProvider;

  private CgmOutOfBoundsIndicatorUseCase_Factory(Provider<PixelConverter> pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public CgmOutOfBoundsIndicatorUseCase get() {
    // Reading the provider here rather than in create defers the lookup until a use case is
    // actually requested.
    return newInstance(pixelConverterProvider.get());
  }

  public static CgmOutOfBoundsIndicatorUseCase_Factory create(
      Provider<PixelConverter> pixelConverterProvider) {
    return new CgmOutOfBoundsIndicatorUseCase_Factory(pixelConverterProvider);
  }

  public static CgmOutOfBoundsIndicatorUseCase newInstance(PixelConverter pixelConverter) {
    return new CgmOutOfBoundsIndicatorUseCase(pixelConverter);
  }
}

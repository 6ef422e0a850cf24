/*
 * Builds OutOfBoundsIndicatorProvider instances for Dagger. create wraps a Provider of the
 * PixelConverter, and each get() call pulls a converter from it and passes it to newInstance,
 * which runs the constructor.
 */
package com.meldalio.logbook.common.graph.outofbounds;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutOfBoundsIndicatorProvider_Factory implements Factory {
  private final Provider pixelConverterProvider;

  private OutOfBoundsIndicatorProvider_Factory(Provider pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static OutOfBoundsIndicatorProvider_Factory create(
      Provider pixelConverterProvider) {
    return new OutOfBoundsIndicatorProvider_Factory(pixelConverterProvider);
  }

  public static OutOfBoundsIndicatorProvider newInstance(PixelConverter pixelConverter) {
    return new OutOfBoundsIndicatorProvider(pixelConverter);
  }

  @Override
  public OutOfBoundsIndicatorProvider get() {
    // The raw Provider yields Object, so this cast throws ClassCastException if it supplies
    // anything other than a PixelConverter.
    return newInstance((PixelConverter) pixelConverterProvider.get());
  }
}

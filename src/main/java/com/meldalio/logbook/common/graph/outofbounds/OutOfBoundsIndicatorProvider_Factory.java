package com.meldalio.logbook.common.graph.outofbounds;

import com.meldalio.resources.tools.PixelConverter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new OutOfBoundsIndicatorProvider. This factory caches nothing.
 */
public final class OutOfBoundsIndicatorProvider_Factory implements d_2 {
  private final g_2 pixelConverterProvider;

  private OutOfBoundsIndicatorProvider_Factory(g_2 pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static OutOfBoundsIndicatorProvider_Factory create(
      g_2 pixelConverterProvider) {
    return new OutOfBoundsIndicatorProvider_Factory(pixelConverterProvider);
  }

  public static OutOfBoundsIndicatorProvider newInstance(PixelConverter pixelConverter) {
    return new OutOfBoundsIndicatorProvider(pixelConverter);
  }

  @Override
  public OutOfBoundsIndicatorProvider get() {
    // The cast throws ClassCastException if the stored provider yields something other than a
    // PixelConverter.
    return newInstance((PixelConverter) pixelConverterProvider.get());
  }
}

package com.meldalio.ui.components.therapygraph.activity;

import com.meldalio.resources.tools.PixelConverter;

import zt.d_2;
import zt.g_2;

public final class DefaultActivitySectionStyleProvider_Factory implements d_2 {
  private final g_2 pixelConverterProvider;

  private DefaultActivitySectionStyleProvider_Factory(
      g_2 pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static DefaultActivitySectionStyleProvider_Factory create(
      g_2 pixelConverterProvider) {
    return new DefaultActivitySectionStyleProvider_Factory(pixelConverterProvider);
  }

  /**
   * Lets callers construct directly when a PixelConverter is already at hand, bypassing the stored
   * supplier.
   */
  public static DefaultActivitySectionStyleProvider newInstance(PixelConverter pixelConverter) {
    return new DefaultActivitySectionStyleProvider(pixelConverter);
  }

  @Override
  public DefaultActivitySectionStyleProvider get() {
    // Each call asks the supplier again and returns a fresh instance; nothing is cached here.
    return newInstance((PixelConverter) pixelConverterProvider.get());
  }
}

/*
 * Builds DefaultActivitySectionStyleProvider objects for Dagger. create keeps the PixelConverter
 * Provider it is given, and each get call asks that Provider for a converter and passes it to the
 * constructor through newInstance.
 */
package com.meldalio.ui.components.therapygraph.activity;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivitySectionStyleProvider_Factory implements Factory {
  private final Provider pixelConverterProvider;

  private DefaultActivitySectionStyleProvider_Factory(
      Provider pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  public static DefaultActivitySectionStyleProvider_Factory create(
      Provider pixelConverterProvider) {
    return new DefaultActivitySectionStyleProvider_Factory(pixelConverterProvider);
  }

  /**
   * Callers that already hold a PixelConverter can call newInstance directly and skip the Provider
   * lookup.
   */
  public static DefaultActivitySectionStyleProvider newInstance(PixelConverter pixelConverter) {
    return new DefaultActivitySectionStyleProvider(pixelConverter);
  }

  @Override
  public DefaultActivitySectionStyleProvider get() {
    return newInstance((PixelConverter) pixelConverterProvider.get());
  }
}

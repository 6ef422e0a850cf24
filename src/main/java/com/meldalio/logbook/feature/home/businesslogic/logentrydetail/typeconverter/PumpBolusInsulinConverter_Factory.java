/*
 * Supplies PumpBolusInsulinConverter objects to Dagger from a single ResourceProvider dependency,
 * looked up through the stored provider each time get() runs.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpBolusInsulinConverter_Factory implements Factory<PumpBolusInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private PumpBolusInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public PumpBolusInsulinConverter get() {
    // Builds a fresh converter on each call, so repeated calls never return the same converter
    // object.
    return newInstance(resourceProvider.get());
  }

  public static PumpBolusInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PumpBolusInsulinConverter_Factory(resourceProvider);
  }

  /**
   * Builds the converter directly from a given ResourceProvider.
   */
  public static PumpBolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PumpBolusInsulinConverter(resourceProvider);
  }
}

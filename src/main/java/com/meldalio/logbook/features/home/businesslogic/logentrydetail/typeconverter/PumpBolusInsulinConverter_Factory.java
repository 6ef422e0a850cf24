/*
 * Builds PumpBolusInsulinConverter instances for Dagger from a ResourceProvider fetched through a
 * Provider each time get is invoked.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpBolusInsulinConverter_Factory implements Factory<PumpBolusInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public PumpBolusInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpBolusInsulinConverter get() {
    // A separate converter per call; whether the ResourceProvider is shared across calls depends
    // on how its provider is bound.
    return newInstance(resourceProvider.get());
  }

  public static PumpBolusInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PumpBolusInsulinConverter_Factory(resourceProvider);
  }

  public static PumpBolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PumpBolusInsulinConverter(resourceProvider);
  }
}

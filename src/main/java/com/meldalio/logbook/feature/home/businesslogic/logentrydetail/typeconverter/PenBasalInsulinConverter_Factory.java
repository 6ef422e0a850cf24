/*
 * Supplies PenBasalInsulinConverter objects to Dagger. The only dependency is a ResourceProvider,
 * fetched from its provider each time get() runs and handed to the constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenBasalInsulinConverter_Factory implements Factory<PenBasalInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private PenBasalInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public PenBasalInsulinConverter get() {
    // Returns a new converter on each call rather than one cached instance.
    return newInstance(resourceProvider.get());
  }

  public static PenBasalInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenBasalInsulinConverter_Factory(resourceProvider);
  }

  /**
   * Lets callers build the converter from a ResourceProvider they already have.
   */
  public static PenBasalInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBasalInsulinConverter(resourceProvider);
  }
}

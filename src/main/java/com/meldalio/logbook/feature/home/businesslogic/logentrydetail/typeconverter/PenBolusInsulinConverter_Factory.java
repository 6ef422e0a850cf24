/*
 * Supplies PenBolusInsulinConverter objects to Dagger, each built from one ResourceProvider that
 * is read from the stored provider whenever get() runs.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenBolusInsulinConverter_Factory implements Factory<PenBolusInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the provider without a null check. Because this constructor is private, create() is the
   * public entry point.
   */
  private PenBolusInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public PenBolusInsulinConverter get() {
    // Each call yields a distinct converter instance.
    return newInstance(resourceProvider.get());
  }

  public static PenBolusInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenBolusInsulinConverter_Factory(resourceProvider);
  }

  public static PenBolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBolusInsulinConverter(resourceProvider);
  }
}

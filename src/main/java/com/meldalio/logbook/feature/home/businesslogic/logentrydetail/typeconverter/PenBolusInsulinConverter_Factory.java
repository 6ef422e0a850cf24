package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import injection.Factory;
import injection.Provider2;

/**
 * Builds a PenBolusInsulinConverter that depends only on a resource provider.
 */
public final class PenBolusInsulinConverter_Factory implements Factory<PenBolusInsulinConverter> {
  private final Provider2<ResourceProvider> resourceProvider;

  private PenBolusInsulinConverter_Factory(Provider2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public PenBolusInsulinConverter get() {
    // Each call fetches the resource provider again and constructs a new converter.
    return newInstance(resourceProvider.get());
  }

  public static PenBolusInsulinConverter_Factory create(
      Provider2<ResourceProvider> resourceProvider) {
    return new PenBolusInsulinConverter_Factory(resourceProvider);
  }

  public static PenBolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBolusInsulinConverter(resourceProvider);
  }
}

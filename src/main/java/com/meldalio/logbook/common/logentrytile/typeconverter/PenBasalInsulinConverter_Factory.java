package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds PenBasalInsulinConverter. Each get() reads a ResourceProvider from the held Provider and casts
 * it, with no null check here.
 */
public final class PenBasalInsulinConverter_Factory implements Factory {
  private final Provider resourceProvider;

  private PenBasalInsulinConverter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenBasalInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PenBasalInsulinConverter_Factory create(
      Provider resourceProvider) {
    return new PenBasalInsulinConverter_Factory(resourceProvider);
  }

  public static PenBasalInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBasalInsulinConverter(resourceProvider);
  }
}

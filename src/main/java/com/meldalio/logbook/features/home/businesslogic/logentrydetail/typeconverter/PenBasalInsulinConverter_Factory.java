/*
 * Creates PenBasalInsulinConverter instances for Dagger, each wrapping a ResourceProvider that is
 * obtained through a Provider when get is called.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PenBasalInsulinConverter_Factory implements Factory<PenBasalInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public PenBasalInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenBasalInsulinConverter get() {
    // Every call resolves the provider again and returns a fresh converter; the factory keeps no
    // converter of its own.
    return newInstance(resourceProvider.get());
  }

  public static PenBasalInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenBasalInsulinConverter_Factory(resourceProvider);
  }

  public static PenBasalInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new PenBasalInsulinConverter(resourceProvider);
  }
}

/*
 * Creates CorrectionInsulinConverter instances for Dagger, handing each one a ResourceProvider
 * taken from a javax.inject Provider at get time.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectionInsulinConverter_Factory implements Factory<CorrectionInsulinConverter> {
  /**
   * The field is a Provider of ResourceProvider, not a ResourceProvider itself; get must call it
   * to obtain the dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CorrectionInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CorrectionInsulinConverter get() {
    return newInstance(resourceProvider.get());
  }

  public static CorrectionInsulinConverter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CorrectionInsulinConverter_Factory(resourceProvider);
  }

  public static CorrectionInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new CorrectionInsulinConverter(resourceProvider);
  }
}

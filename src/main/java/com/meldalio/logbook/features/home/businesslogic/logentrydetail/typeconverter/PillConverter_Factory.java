/*
 * Supplies PillConverter instances to Dagger by resolving a ResourceProvider Provider in get and
 * passing the result to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PillConverter_Factory implements Factory<PillConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public PillConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PillConverter get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Only stores the provider; the ResourceProvider is not resolved until get runs.
   */
  public static PillConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PillConverter_Factory(resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a ResourceProvider.
   */
  public static PillConverter newInstance(ResourceProvider resourceProvider) {
    return new PillConverter(resourceProvider);
  }
}

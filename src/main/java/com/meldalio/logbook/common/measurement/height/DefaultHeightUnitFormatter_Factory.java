package com.meldalio.logbook.common.measurement.height;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHeightUnitFormatter_Factory implements Factory<DefaultHeightUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultHeightUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultHeightUnitFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static DefaultHeightUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultHeightUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Calls the constructor directly with a ResourceProvider the caller has already obtained; no
   * null check is made on it here.
   */
  public static DefaultHeightUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultHeightUnitFormatter(resourceProvider);
  }
}

package com.meldalio.logbook.common.measurement.hba1c.format;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHbA1cUnitFormatter_Factory implements Factory<DefaultHbA1cUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultHbA1cUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultHbA1cUnitFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static DefaultHbA1cUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultHbA1cUnitFormatter_Factory(resourceProvider);
  }

  /**
   * This static entry point skips the Provider, so a caller that already holds a ResourceProvider
   * can build the formatter directly.
   */
  public static DefaultHbA1cUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultHbA1cUnitFormatter(resourceProvider);
  }
}

/*
 * Builds DefaultBloodPressureUnitFormatter objects for Dagger, giving each one the
 * ResourceProvider resolved from the single stored provider.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBloodPressureUnitFormatter_Factory implements Factory<DefaultBloodPressureUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultBloodPressureUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultBloodPressureUnitFormatter get() {
    // Resolves the ResourceProvider anew and constructs a new formatter on every call.
    return newInstance(resourceProvider.get());
  }

  public static DefaultBloodPressureUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultBloodPressureUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Builds the formatter straight from a resolved ResourceProvider, bypassing the Provider
   * wrapper.
   */
  public static DefaultBloodPressureUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultBloodPressureUnitFormatter(resourceProvider);
  }
}

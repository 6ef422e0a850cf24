package com.meldalio.logbook.common.measurement.weight;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWeightUnitFormatter_Factory implements Factory<DefaultWeightUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultWeightUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultWeightUnitFormatter get() {
    // Each call produces a new formatter, built with whatever ResourceProvider the Provider
    // returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static DefaultWeightUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultWeightUnitFormatter_Factory(resourceProvider);
  }

  public static DefaultWeightUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultWeightUnitFormatter(resourceProvider);
  }
}

/*
 * Creates AndroidWeightUnitFormatter objects for Dagger from a ResourceProvider provider that the
 * factory keeps. The constructor is private, so create is the way to build the factory; get
 * resolves a ResourceProvider and hands it to newInstance.
 */
package com.meldalio.logbook.common.measurement.weight.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidWeightUnitFormatter_Factory implements Factory<AndroidWeightUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private AndroidWeightUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AndroidWeightUnitFormatter get() {
    // A fresh lookup happens on every call, and only the provider is stored in the factory, not
    // the ResourceProvider it returns.
    return newInstance(resourceProvider.get());
  }

  public static AndroidWeightUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AndroidWeightUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Builds the formatter straight from an existing ResourceProvider.
   */
  public static AndroidWeightUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidWeightUnitFormatter(resourceProvider);
  }
}

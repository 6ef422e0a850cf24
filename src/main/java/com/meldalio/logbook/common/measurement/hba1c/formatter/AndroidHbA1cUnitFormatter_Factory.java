/*
 * Creates AndroidHbA1cUnitFormatter objects for Dagger from a ResourceProvider provider that the
 * factory holds. The constructor is private, so create is the way to build the factory; get takes
 * a ResourceProvider and hands it to newInstance.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidHbA1cUnitFormatter_Factory implements Factory<AndroidHbA1cUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private AndroidHbA1cUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AndroidHbA1cUnitFormatter get() {
    // A ResourceProvider is fetched again on every call, and the factory keeps only the provider,
    // not the result.
    return newInstance(resourceProvider.get());
  }

  public static AndroidHbA1cUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AndroidHbA1cUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Builds the formatter straight from a ResourceProvider the caller already has.
   */
  public static AndroidHbA1cUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidHbA1cUnitFormatter(resourceProvider);
  }
}

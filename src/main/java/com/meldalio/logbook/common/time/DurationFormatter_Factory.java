/*
 * Supplies DurationFormatter instances in the Dagger Factory form. create keeps a Provider of
 * ResourceProvider, and each get fetches from it and passes the result to newInstance, which
 * constructs a new formatter.
 */
package com.meldalio.logbook.common.time;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DurationFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private DurationFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DurationFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DurationFormatter_Factory create(
      Provider resourceProvider) {
    return new DurationFormatter_Factory(resourceProvider);
  }

  /**
   * Takes the dependency directly, so a caller already holding a ResourceProvider can build a
   * formatter without any Provider.
   */
  public static DurationFormatter newInstance(ResourceProvider resourceProvider) {
    return new DurationFormatter(resourceProvider);
  }
}

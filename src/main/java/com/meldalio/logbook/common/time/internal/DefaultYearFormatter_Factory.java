/*
 * Supplies DefaultYearFormatter instances in the Dagger Factory form. create keeps a Provider of
 * ResourceProvider, and each get pulls a value from it, casts it and passes it to newInstance,
 * which constructs a new formatter.
 */
package com.meldalio.logbook.common.time.internal;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultYearFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private DefaultYearFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultYearFormatter get() {
    // Each call builds a separate formatter.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DefaultYearFormatter_Factory create(
      Provider resourceProvider) {
    return new DefaultYearFormatter_Factory(resourceProvider);
  }

  public static DefaultYearFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultYearFormatter(resourceProvider);
  }
}

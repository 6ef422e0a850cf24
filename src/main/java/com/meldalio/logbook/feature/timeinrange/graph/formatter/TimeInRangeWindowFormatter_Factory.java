/*
 * Builds TimeInRangeWindowFormatter objects from a stored ResourceProvider provider: create wires
 * the factory, get resolves the provider when an instance is requested, and newInstance calls the
 * constructor.
 */
package com.meldalio.logbook.feature.timeinrange.graph.formatter;

import dagger.internal.Factory;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class TimeInRangeWindowFormatter_Factory implements Factory<TimeInRangeWindowFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public TimeInRangeWindowFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeInRangeWindowFormatter get() {
    // Each call constructs a fresh formatter, even when the provider returns the same
    // ResourceProvider.
    return newInstance(resourceProvider.get());
  }

  public static TimeInRangeWindowFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TimeInRangeWindowFormatter_Factory(resourceProvider);
  }

  public static TimeInRangeWindowFormatter newInstance(ResourceProvider resourceProvider) {
    return new TimeInRangeWindowFormatter(resourceProvider);
  }
}

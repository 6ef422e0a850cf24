/*
 * Supplies TimeInRangeWindowFormatter instances to Dagger, building each one around the
 * ResourceProvider taken from the single stored provider.
 */
package com.meldalio.cgm.feature.timeinrange.graph.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeInRangeWindowFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private TimeInRangeWindowFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the resource provider anew on each call and returns a new formatter each time.
   */
  @Override
  public TimeInRangeWindowFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static TimeInRangeWindowFormatter_Factory create(
      Provider resourceProvider) {
    return new TimeInRangeWindowFormatter_Factory(resourceProvider);
  }

  /**
   * Usable directly when a ResourceProvider is already at hand.
   */
  public static TimeInRangeWindowFormatter newInstance(ResourceProvider resourceProvider) {
    return new TimeInRangeWindowFormatter(resourceProvider);
  }
}

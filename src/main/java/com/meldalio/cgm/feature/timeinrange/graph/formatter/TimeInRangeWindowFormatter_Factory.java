package com.meldalio.cgm.feature.timeinrange.graph.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new TimeInRangeWindowFormatter using the resource provider value fetched at
 * that moment. create only stores the provider.
 */
public final class TimeInRangeWindowFormatter_Factory implements d_2 {
  private final g_2 resourceProvider;

  private TimeInRangeWindowFormatter_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeInRangeWindowFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static TimeInRangeWindowFormatter_Factory create(
      g_2 resourceProvider) {
    return new TimeInRangeWindowFormatter_Factory(resourceProvider);
  }

  public static TimeInRangeWindowFormatter newInstance(ResourceProvider resourceProvider) {
    return new TimeInRangeWindowFormatter(resourceProvider);
  }
}

package com.meldalio.logbook;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import zt.d_2;
import zt.g_2;

public final class DefaultStatisticsNavigator_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  /**
   * Private, so create() is the only way to build this factory.
   */
  private DefaultStatisticsNavigator_Factory(
      g_2 currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public DefaultStatisticsNavigator get() {
    // Each call builds a new navigator. A provider that returns some other type fails here with
    // ClassCastException, not at create().
    return newInstance((CurrentActivityProvider) currentActivityProvider.get());
  }

  public static DefaultStatisticsNavigator_Factory create(
      g_2 currentActivityProvider) {
    return new DefaultStatisticsNavigator_Factory(currentActivityProvider);
  }

  public static DefaultStatisticsNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new DefaultStatisticsNavigator(currentActivityProvider);
  }
}

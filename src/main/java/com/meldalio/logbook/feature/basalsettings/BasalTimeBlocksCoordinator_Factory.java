package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new BasalTimeBlocksCoordinator on every get(). Its only dependency is the time value
 * formatter, taken from its provider at call time.
 */
public final class BasalTimeBlocksCoordinator_Factory implements d_2 {
  private final g_2 timeValueFormatterProvider;

  private BasalTimeBlocksCoordinator_Factory(
      g_2 timeValueFormatterProvider) {
    this.timeValueFormatterProvider = timeValueFormatterProvider;
  }

  @Override
  public BasalTimeBlocksCoordinator get() {
    return newInstance((TimeValueFormatter) timeValueFormatterProvider.get());
  }

  public static BasalTimeBlocksCoordinator_Factory create(
      g_2 timeValueFormatterProvider) {
    return new BasalTimeBlocksCoordinator_Factory(timeValueFormatterProvider);
  }

  public static BasalTimeBlocksCoordinator newInstance(TimeValueFormatter timeValueFormatter) {
    return new BasalTimeBlocksCoordinator(timeValueFormatter);
  }
}

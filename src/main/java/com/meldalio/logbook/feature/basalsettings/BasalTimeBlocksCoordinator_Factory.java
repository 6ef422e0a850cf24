/*
 * Creates BasalTimeBlocksCoordinator with a TimeValueFormatter, resolved from the stored provider
 * on each get call. newInstance builds the coordinator the same way without a provider.
 */
package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BasalTimeBlocksCoordinator_Factory implements Factory {
  private final Provider timeValueFormatterProvider;

  private BasalTimeBlocksCoordinator_Factory(
      Provider timeValueFormatterProvider) {
    this.timeValueFormatterProvider = timeValueFormatterProvider;
  }

  @Override
  public BasalTimeBlocksCoordinator get() {
    // Each call builds a new coordinator. Whether the formatter is shared depends on the provider
    // passed to create.
    return newInstance((TimeValueFormatter) timeValueFormatterProvider.get());
  }

  public static BasalTimeBlocksCoordinator_Factory create(
      Provider timeValueFormatterProvider) {
    return new BasalTimeBlocksCoordinator_Factory(timeValueFormatterProvider);
  }

  public static BasalTimeBlocksCoordinator newInstance(TimeValueFormatter timeValueFormatter) {
    return new BasalTimeBlocksCoordinator(timeValueFormatter);
  }
}

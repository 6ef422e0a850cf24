/*
 * Builds HourLinesUseCase objects for Dagger from a single TimeFormatter dependency, which is
 * looked up through a Provider each time get() runs rather than when the factory is made.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.time.format.api.TimeFormatter;

public final class HourLinesUseCase_Factory implements Factory<HourLinesUseCase> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public HourLinesUseCase_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public HourLinesUseCase get() {
    // Each call constructs a new HourLinesUseCase, and whether the formatter is shared between
    // them depends on what the Provider returns.
    return newInstance(timeFormatterProvider.get());
  }

  public static HourLinesUseCase_Factory create(Provider<TimeFormatter> timeFormatterProvider) {
    return new HourLinesUseCase_Factory(timeFormatterProvider);
  }

  public static HourLinesUseCase newInstance(TimeFormatter timeFormatter) {
    return new HourLinesUseCase(timeFormatter);
  }
}

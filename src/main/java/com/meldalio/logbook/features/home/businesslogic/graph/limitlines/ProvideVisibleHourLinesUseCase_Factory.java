/*
 * Provides ProvideVisibleHourLinesUseCase objects whose only dependency is a
 * ZonedDateTimeFormatter, fetched from a Provider on each get().
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines;

import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideVisibleHourLinesUseCase_Factory implements Factory<ProvideVisibleHourLinesUseCase> {
  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  public ProvideVisibleHourLinesUseCase_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
  }

  @Override
  public ProvideVisibleHourLinesUseCase get() {
    // Every call constructs a fresh use case; any sharing of the formatter comes from how the
    // supplied provider is scoped.
    return newInstance(zonedDateTimeFormatterProvider.get());
  }

  /**
   * Wraps an existing provider without resolving it, so the formatter need not exist yet when this
   * factory is made.
   */
  public static ProvideVisibleHourLinesUseCase_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new ProvideVisibleHourLinesUseCase_Factory(zonedDateTimeFormatterProvider);
  }

  public static ProvideVisibleHourLinesUseCase newInstance(
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new ProvideVisibleHourLinesUseCase(zonedDateTimeFormatter);
  }
}

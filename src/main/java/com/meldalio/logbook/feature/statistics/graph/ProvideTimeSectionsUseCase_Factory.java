/*
 * Builds ProvideTimeSectionsUseCase objects from a date-time formatter provider and a style
 * provider. create stores the two providers, and get reads both on every call and casts them to
 * ZonedDateTimeFormatter and StatsLimitLineStyleProvider. newInstance passes them to the
 * constructor in that order.
 */
package com.meldalio.logbook.feature.statistics.graph;

import com.meldalio.logbook.common.statistics.StatsLimitLineStyleProvider;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideTimeSectionsUseCase_Factory implements Factory {
  private final Provider zonedDateTimeFormatterProvider;

  private final Provider styleProvider;

  private ProvideTimeSectionsUseCase_Factory(
      Provider zonedDateTimeFormatterProvider,
      Provider styleProvider) {
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public ProvideTimeSectionsUseCase get() {
    // A provider returning a value of another type fails here with ClassCastException; each call
    // creates a new use case.
    return newInstance((ZonedDateTimeFormatter) zonedDateTimeFormatterProvider.get(),
        (StatsLimitLineStyleProvider) styleProvider.get());
  }

  public static ProvideTimeSectionsUseCase_Factory create(
      Provider zonedDateTimeFormatterProvider,
      Provider styleProvider) {
    return new ProvideTimeSectionsUseCase_Factory(zonedDateTimeFormatterProvider, styleProvider);
  }

  public static ProvideTimeSectionsUseCase newInstance(
      ZonedDateTimeFormatter zonedDateTimeFormatter, StatsLimitLineStyleProvider styleProvider) {
    return new ProvideTimeSectionsUseCase(zonedDateTimeFormatter, styleProvider);
  }
}

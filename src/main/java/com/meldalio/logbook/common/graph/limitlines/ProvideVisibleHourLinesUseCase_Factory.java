/*
 * Builds ProvideVisibleHourLinesUseCase objects for Dagger from a stored Provider of
 * ZonedDateTimeFormatter; each get call fetches a formatter and passes it through newInstance to
 * the use case constructor, producing a new use case per call.
 */
package com.meldalio.logbook.common.graph.limitlines;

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
    // The formatter is requested at each call, not when the factory is built, so its binding's
    // scope decides whether use cases share one formatter.
    return newInstance(zonedDateTimeFormatterProvider.get());
  }

  public static ProvideVisibleHourLinesUseCase_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new ProvideVisibleHourLinesUseCase_Factory(zonedDateTimeFormatterProvider);
  }

  public static ProvideVisibleHourLinesUseCase newInstance(
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new ProvideVisibleHourLinesUseCase(zonedDateTimeFormatter);
  }
}

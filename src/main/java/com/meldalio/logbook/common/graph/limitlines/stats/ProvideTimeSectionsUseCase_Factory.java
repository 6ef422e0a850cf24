/*
 * Builds ProvideTimeSectionsUseCase objects for Dagger: the constructor or create keeps a Provider
 * of ZonedDateTimeFormatter, and get resolves one formatter and passes it through newInstance to
 * the use case constructor.
 */
package com.meldalio.logbook.common.graph.limitlines.stats;

import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideTimeSectionsUseCase_Factory implements Factory<ProvideTimeSectionsUseCase> {
  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  public ProvideTimeSectionsUseCase_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
  }

  @Override
  public ProvideTimeSectionsUseCase get() {
    return newInstance(zonedDateTimeFormatterProvider.get());
  }

  public static ProvideTimeSectionsUseCase_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new ProvideTimeSectionsUseCase_Factory(zonedDateTimeFormatterProvider);
  }

  /**
   * Callers holding a formatter can call this directly; no provider is consulted and a new use
   * case results every time.
   */
  public static ProvideTimeSectionsUseCase newInstance(
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new ProvideTimeSectionsUseCase(zonedDateTimeFormatter);
  }
}

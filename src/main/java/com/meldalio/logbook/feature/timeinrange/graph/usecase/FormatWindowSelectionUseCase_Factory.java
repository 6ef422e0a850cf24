/*
 * Produces FormatWindowSelectionUseCase objects that wrap a DateRangeFormatter; the factory stores
 * a provider of the formatter, get resolves it, and newInstance performs the construction, so get
 * and direct callers share one construction path.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase;

import dagger.internal.Factory;

import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Provider;

public final class FormatWindowSelectionUseCase_Factory implements Factory<FormatWindowSelectionUseCase> {
  private final Provider<DateRangeFormatter> dateRangeFormatterProvider;

  public FormatWindowSelectionUseCase_Factory(
      Provider<DateRangeFormatter> dateRangeFormatterProvider) {
    this.dateRangeFormatterProvider = dateRangeFormatterProvider;
  }

  @Override
  public FormatWindowSelectionUseCase get() {
    // The formatter is requested from its provider only here, once per use case built.
    return newInstance(dateRangeFormatterProvider.get());
  }

  public static FormatWindowSelectionUseCase_Factory create(
      Provider<DateRangeFormatter> dateRangeFormatterProvider) {
    return new FormatWindowSelectionUseCase_Factory(dateRangeFormatterProvider);
  }

  public static FormatWindowSelectionUseCase newInstance(DateRangeFormatter dateRangeFormatter) {
    return new FormatWindowSelectionUseCase(dateRangeFormatter);
  }
}

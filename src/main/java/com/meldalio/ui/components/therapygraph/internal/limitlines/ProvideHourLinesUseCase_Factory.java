/*
 * Supplies ProvideHourLinesUseCase objects, each built around a GraphTimeFormatter taken from the
 * stored provider.
 */
package com.meldalio.ui.components.therapygraph.internal.limitlines;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideHourLinesUseCase_Factory implements Factory<ProvideHourLinesUseCase> {
  private final Provider<GraphTimeFormatter> graphTimeFormatterProvider;

  public ProvideHourLinesUseCase_Factory(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    this.graphTimeFormatterProvider = graphTimeFormatterProvider;
  }

  @Override
  public ProvideHourLinesUseCase get() {
    // Each call asks the formatter provider again; when GraphTimeFormatter_Factory sits behind it,
    // every use case gets its own formatter.
    return newInstance(graphTimeFormatterProvider.get());
  }

  public static ProvideHourLinesUseCase_Factory create(
      Provider<GraphTimeFormatter> graphTimeFormatterProvider) {
    return new ProvideHourLinesUseCase_Factory(graphTimeFormatterProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a formatter can build the use case
   * directly.
   */
  public static ProvideHourLinesUseCase newInstance(
      GraphTimeFormatter graphTimeFormatter) {
    return new ProvideHourLinesUseCase(graphTimeFormatter);
  }
}

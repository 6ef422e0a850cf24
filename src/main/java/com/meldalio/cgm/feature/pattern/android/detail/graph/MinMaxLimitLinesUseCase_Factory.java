/*
 * Produces MinMaxLimitLinesUseCase objects from the same two dependency types
 * LimitLinesUseCase_Factory takes: a limit-line use case and a formatter. The providers are
 * captured once and resolved on every get(). get() delegates construction to the static
 * newInstance(), so callers that already hold both objects can skip the providers.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase;

public final class MinMaxLimitLinesUseCase_Factory implements Factory<MinMaxLimitLinesUseCase> {
  /**
   * Both fields are final and the factory keeps no other state, so one factory instance can serve
   * repeated get() calls.
   */
  private final Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider;

  private final Provider<GlucoseConcentrationFormatter> formatterProvider;

  public MinMaxLimitLinesUseCase_Factory(
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    this.gcLimitLineUseCaseProvider = gcLimitLineUseCaseProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MinMaxLimitLinesUseCase get() {
    // A null provider is not checked at construction and would only surface here as a
    // NullPointerException.
    return newInstance(gcLimitLineUseCaseProvider.get(), formatterProvider.get());
  }

  public static MinMaxLimitLinesUseCase_Factory create(
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    return new MinMaxLimitLinesUseCase_Factory(gcLimitLineUseCaseProvider, formatterProvider);
  }

  public static MinMaxLimitLinesUseCase newInstance(
      ProvideGlucoseConcentrationLimitLineUseCase provideGlucoseConcentrationLimitLineUseCase,
      GlucoseConcentrationFormatter formatter) {
    return new MinMaxLimitLinesUseCase(provideGlucoseConcentrationLimitLineUseCase, formatter);
  }
}

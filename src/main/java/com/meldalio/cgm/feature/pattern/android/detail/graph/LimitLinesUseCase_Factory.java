/*
 * Supplies LimitLinesUseCase instances to Dagger by combining a glucose concentration limit-line
 * use case with a glucose concentration formatter. The constructor and create() only store the two
 * providers. The providers are asked for values in get(), which passes them to newInstance(), so
 * the use case itself is built only on request.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase;

public final class LimitLinesUseCase_Factory implements Factory<LimitLinesUseCase> {
  private final Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider;

  private final Provider<GlucoseConcentrationFormatter> formatterProvider;

  public LimitLinesUseCase_Factory(
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    this.gcLimitLineUseCaseProvider = gcLimitLineUseCaseProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public LimitLinesUseCase get() {
    // Java evaluates arguments left to right, so the limit-line provider is queried before the
    // formatter, and if the first one throws, the second is never asked.
    return newInstance(gcLimitLineUseCaseProvider.get(), formatterProvider.get());
  }

  public static LimitLinesUseCase_Factory create(
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    return new LimitLinesUseCase_Factory(gcLimitLineUseCaseProvider, formatterProvider);
  }

  public static LimitLinesUseCase newInstance(
      ProvideGlucoseConcentrationLimitLineUseCase provideGlucoseConcentrationLimitLineUseCase,
      GlucoseConcentrationFormatter formatter) {
    return new LimitLinesUseCase(provideGlucoseConcentrationLimitLineUseCase, formatter);
  }
}

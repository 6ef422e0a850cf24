/*
 * Creates TargetLimitLinesUseCase objects from three dependencies: a target range section use
 * case, a glucose concentration limit-line use case and a formatter. get() pulls one value from
 * each stored provider and hands them to newInstance(), which calls the constructor directly.
 * create() is a static equivalent of the constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase;
import com.meldalio.ui.components.therapygraph.ProvideTargetRangeSectionUseCase;

public final class TargetLimitLinesUseCase_Factory implements Factory<TargetLimitLinesUseCase> {
  /**
   * The providers appear in the same order here, in the constructor and in create(). Generic
   * Provider types are invariant, so passing them in the wrong order fails to compile rather than
   * silently swapping values.
   */
  private final Provider<ProvideTargetRangeSectionUseCase> targetRangeSectionUseCaseProvider;

  private final Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider;

  private final Provider<GlucoseConcentrationFormatter> formatterProvider;

  public TargetLimitLinesUseCase_Factory(
      Provider<ProvideTargetRangeSectionUseCase> targetRangeSectionUseCaseProvider,
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    this.targetRangeSectionUseCaseProvider = targetRangeSectionUseCaseProvider;
    this.gcLimitLineUseCaseProvider = gcLimitLineUseCaseProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TargetLimitLinesUseCase get() {
    // This runs once per requested instance. The three providers are queried left to right, so the
    // target range provider runs first, and an exception from any of them stops the rest.
    return newInstance(targetRangeSectionUseCaseProvider.get(), gcLimitLineUseCaseProvider.get(), formatterProvider.get());
  }

  public static TargetLimitLinesUseCase_Factory create(
      Provider<ProvideTargetRangeSectionUseCase> targetRangeSectionUseCaseProvider,
      Provider<ProvideGlucoseConcentrationLimitLineUseCase> gcLimitLineUseCaseProvider,
      Provider<GlucoseConcentrationFormatter> formatterProvider) {
    return new TargetLimitLinesUseCase_Factory(targetRangeSectionUseCaseProvider, gcLimitLineUseCaseProvider, formatterProvider);
  }

  public static TargetLimitLinesUseCase newInstance(
      ProvideTargetRangeSectionUseCase provideTargetRangeSectionUseCase,
      ProvideGlucoseConcentrationLimitLineUseCase provideGlucoseConcentrationLimitLineUseCase,
      GlucoseConcentrationFormatter formatter) {
    return new TargetLimitLinesUseCase(provideTargetRangeSectionUseCase, provideGlucoseConcentrationLimitLineUseCase, formatter);
  }
}

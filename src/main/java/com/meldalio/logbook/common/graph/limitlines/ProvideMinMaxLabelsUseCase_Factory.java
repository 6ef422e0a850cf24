/*
 * Builds ProvideMinMaxLabelsUseCase instances for Dagger from the same four providers as the
 * hypo/hyper factory beside it: limit-line style, glucose measurement store, glucose formatter and
 * verified glucose formatter. The constructor and create only keep the providers, so nothing is
 * resolved when the factory is made. Each get resolves all four and passes them through
 * newInstance to the use case constructor, yielding a new object every time.
 */
package com.meldalio.logbook.common.graph.limitlines;

import dagger.internal.Provider;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;

public final class ProvideMinMaxLabelsUseCase_Factory implements Factory<ProvideMinMaxLabelsUseCase> {
  private final Provider<LimitLineStyleProvider> styleProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider;

  public ProvideMinMaxLabelsUseCase_Factory(Provider<LimitLineStyleProvider> styleProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider) {
    this.styleProvider = styleProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.verifiedGlucoseConcentrationFormatterProvider = verifiedGlucoseConcentrationFormatterProvider;
  }

  @Override
  public ProvideMinMaxLabelsUseCase get() {
    // Resolves the providers in the order style, store, formatter, verified formatter, which
    // matches the newInstance parameters; no result is kept between calls, so two calls return two
    // distinct use cases.
    return newInstance(styleProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), verifiedGlucoseConcentrationFormatterProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; no provider is queried until get is
   * called, so a provider that fails does so then rather than here.
   */
  public static ProvideMinMaxLabelsUseCase_Factory create(Provider<LimitLineStyleProvider> styleProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider) {
    return new ProvideMinMaxLabelsUseCase_Factory(styleProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, verifiedGlucoseConcentrationFormatterProvider);
  }

  public static ProvideMinMaxLabelsUseCase newInstance(LimitLineStyleProvider styleProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter) {
    return new ProvideMinMaxLabelsUseCase(styleProvider, glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, verifiedGlucoseConcentrationFormatter);
  }
}

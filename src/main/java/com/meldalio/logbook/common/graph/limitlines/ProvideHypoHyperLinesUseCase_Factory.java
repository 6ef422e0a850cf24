/*
 * Builds ProvideHypoHyperLinesUseCase instances for Dagger from four providers: the limit-line
 * style, the glucose concentration measurement store, a glucose concentration formatter and a
 * verified glucose concentration formatter. The constructor and create only store the providers,
 * so no dependency is resolved until get runs. get then pulls one value from each provider and
 * hands them to newInstance, which calls the use case constructor. newInstance can also be called
 * directly when the four dependencies are already at hand.
 */
package com.meldalio.logbook.common.graph.limitlines;

import dagger.internal.Provider;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;

public final class ProvideHypoHyperLinesUseCase_Factory implements Factory<ProvideHypoHyperLinesUseCase> {
  private final Provider<LimitLineStyleProvider> styleProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider;

  public ProvideHypoHyperLinesUseCase_Factory(Provider<LimitLineStyleProvider> styleProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider) {
    this.styleProvider = styleProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.verifiedGlucoseConcentrationFormatterProvider = verifiedGlucoseConcentrationFormatterProvider;
  }

  @Override
  public ProvideHypoHyperLinesUseCase get() {
    // Each call asks every provider again and constructs a new use case, so this factory caches
    // nothing; whether the dependencies themselves are shared depends on what the providers
    // return. Arguments go in the constructor's order: style, store, plain formatter, verified
    // formatter, and a null provider field makes this throw NullPointerException before
    // construction.
    return newInstance(styleProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), verifiedGlucoseConcentrationFormatterProvider.get());
  }

  public static ProvideHypoHyperLinesUseCase_Factory create(Provider<LimitLineStyleProvider> styleProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider) {
    return new ProvideHypoHyperLinesUseCase_Factory(styleProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, verifiedGlucoseConcentrationFormatterProvider);
  }

  /**
   * Skips the providers entirely; none of the four arguments is checked here before the use case
   * constructor receives it.
   */
  public static ProvideHypoHyperLinesUseCase newInstance(LimitLineStyleProvider styleProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter) {
    return new ProvideHypoHyperLinesUseCase(styleProvider, glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, verifiedGlucoseConcentrationFormatter);
  }
}

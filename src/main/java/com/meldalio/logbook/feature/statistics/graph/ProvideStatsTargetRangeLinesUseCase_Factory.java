/*
 * Dagger factory for ProvideStatsTargetRangeLinesUseCase, which needs six dependencies: a glucose
 * measurement store, two glucose concentration formatters, a limit-line style provider, a
 * PixelConverter and a TextSizeProvider. The factory keeps one Provider per dependency and
 * resolves them only when get() runs. It then passes them to newInstance in the constructor's
 * parameter order. create and the public constructor take the same six providers in the same
 * order, so either can set up the factory.
 */
package com.meldalio.logbook.feature.statistics.graph;

import javax.inject.Provider;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.logbook.common.statistics.StatsLimitLineStyleProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

public final class ProvideStatsTargetRangeLinesUseCase_Factory implements Factory<ProvideStatsTargetRangeLinesUseCase> {
  /**
   * Typed as GlucoseConcentrationMeasurementStore. Its value becomes the first constructor
   * argument, named therapyPreferences there.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider;

  /**
   * The two formatter providers feed separate arguments: the plain GlucoseConcentrationFormatter
   * goes second and the VerifiedGlucoseConcentrationFormatter third.
   */
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider;

  /**
   * Yields the StatsLimitLineStyleProvider, passed fourth as the style argument.
   */
  private final Provider<StatsLimitLineStyleProvider> styleProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<TextSizeProvider> textSizeProvider;

  public ProvideStatsTargetRangeLinesUseCase_Factory(
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<StatsLimitLineStyleProvider> styleProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.verifiedGlucoseConcentrationFormatterProvider = verifiedGlucoseConcentrationFormatterProvider;
    this.styleProvider = styleProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public ProvideStatsTargetRangeLinesUseCase get() {
    // Calls each provider's get() once per factory get(), left to right in field order. If a
    // provider creates new instances, each use case produced here receives its own set of
    // dependencies.
    return newInstance(therapyPreferencesProvider.get(), glucoseConcentrationFormatterProvider.get(), verifiedGlucoseConcentrationFormatterProvider.get(), styleProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }

  public static ProvideStatsTargetRangeLinesUseCase_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<StatsLimitLineStyleProvider> styleProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    // Stores the providers unchanged, so nothing is resolved until get() is first called.
    return new ProvideStatsTargetRangeLinesUseCase_Factory(therapyPreferencesProvider, glucoseConcentrationFormatterProvider, verifiedGlucoseConcentrationFormatterProvider, styleProvider, pixelConverterProvider, textSizeProvider);
  }

  /**
   * The six parameters follow the use case's constructor order, and the provider fields map
   * one-to-one onto them.
   */
  public static ProvideStatsTargetRangeLinesUseCase newInstance(
      GlucoseConcentrationMeasurementStore therapyPreferences,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter,
      StatsLimitLineStyleProvider style, PixelConverter pixelConverter,
      TextSizeProvider textSizeProvider) {
    return new ProvideStatsTargetRangeLinesUseCase(therapyPreferences, glucoseConcentrationFormatter, verifiedGlucoseConcentrationFormatter, style, pixelConverter, textSizeProvider);
  }
}

/*
 * Builds ProvideTargetRangeLinesUseCase objects for Dagger from six providers: a glucose
 * concentration measurement store, two formatters of separate types, a limit line style provider,
 * a pixel converter and a text size provider. Building the factory resolves nothing. get() pulls
 * one value from each provider, in field order, and passes them to newInstance, which calls the
 * use case constructor in that same order. create() and the public constructor are interchangeable
 * ways to build the factory.
 */
package com.meldalio.logbook.common.graph.limitlines;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideTargetRangeLinesUseCase_Factory implements Factory<ProvideTargetRangeLinesUseCase> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * GlucoseConcentrationFormatter comes from a different package than
   * VerifiedGlucoseConcentrationFormatter, and both are kept, so the use case receives two
   * separate formatter dependencies.
   */
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider;

  /**
   * Named styleProvider rather than after its LimitLineStyleProvider type; the constructor and
   * create() use the same short name.
   */
  private final Provider<LimitLineStyleProvider> styleProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<TextSizeProvider> textSizeProvider;

  public ProvideTargetRangeLinesUseCase_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<LimitLineStyleProvider> styleProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.verifiedGlucoseConcentrationFormatterProvider = verifiedGlucoseConcentrationFormatterProvider;
    this.styleProvider = styleProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  public static ProvideTargetRangeLinesUseCase_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<LimitLineStyleProvider> styleProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    return new ProvideTargetRangeLinesUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, verifiedGlucoseConcentrationFormatterProvider, styleProvider, pixelConverterProvider, textSizeProvider);
  }

  /**
   * The parameter order must match the use case constructor: store, general formatter, verified
   * formatter, style, pixel converter, text size.
   */
  public static ProvideTargetRangeLinesUseCase newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter,
      LimitLineStyleProvider styleProvider, PixelConverter pixelConverter,
      TextSizeProvider textSizeProvider) {
    return new ProvideTargetRangeLinesUseCase(glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, verifiedGlucoseConcentrationFormatter, styleProvider, pixelConverter, textSizeProvider);
  }

  @Override
  public ProvideTargetRangeLinesUseCase get() {
    // Each call queries all six providers once and builds a fresh use case, so two calls give two
    // instances and twelve provider lookups in total.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), verifiedGlucoseConcentrationFormatterProvider.get(), styleProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }
}

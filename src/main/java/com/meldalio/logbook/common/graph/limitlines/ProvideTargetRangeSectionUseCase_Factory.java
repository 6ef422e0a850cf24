/*
 * Assembles ProvideTargetRangeSectionUseCase for Dagger from six providers: the glucose
 * measurement store, two glucose formatters, the limit-line style, a pixel converter and a text
 * size provider. Unlike the hypo/hyper and min/max factories beside it, the store comes first and
 * the style fourth, matching this use case's constructor. The constructor and create only keep the
 * providers; get resolves all six and passes them through newInstance to the constructor, building
 * a fresh object each time.
 */
package com.meldalio.logbook.common.graph.limitlines;

import dagger.internal.Provider;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

public final class ProvideTargetRangeSectionUseCase_Factory implements Factory<ProvideTargetRangeSectionUseCase> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider;

  /**
   * Fourth in every argument list of this factory, whereas the sibling factories put the style
   * provider first; its position here must line up with the use case constructor.
   */
  private final Provider<LimitLineStyleProvider> styleProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<TextSizeProvider> textSizeProvider;

  public ProvideTargetRangeSectionUseCase_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<LimitLineStyleProvider> styleProvider, Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.verifiedGlucoseConcentrationFormatterProvider = verifiedGlucoseConcentrationFormatterProvider;
    this.styleProvider = styleProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public ProvideTargetRangeSectionUseCase get() {
    // Resolves the six providers left to right in the constructor's order and builds a new use
    // case on every call; if any provider field is null this throws NullPointerException before
    // construction starts.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), verifiedGlucoseConcentrationFormatterProvider.get(), styleProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }

  public static ProvideTargetRangeSectionUseCase_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<VerifiedGlucoseConcentrationFormatter> verifiedGlucoseConcentrationFormatterProvider,
      Provider<LimitLineStyleProvider> styleProvider, Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    return new ProvideTargetRangeSectionUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, verifiedGlucoseConcentrationFormatterProvider, styleProvider, pixelConverterProvider, textSizeProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; the parameter
   * order mirrors the use case constructor, and get relies on that same order.
   */
  public static ProvideTargetRangeSectionUseCase newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      VerifiedGlucoseConcentrationFormatter verifiedGlucoseConcentrationFormatter,
      LimitLineStyleProvider styleProvider, PixelConverter pixelConverter, TextSizeProvider textSizeProvider) {
    return new ProvideTargetRangeSectionUseCase(glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, verifiedGlucoseConcentrationFormatter, styleProvider, pixelConverter, textSizeProvider);
  }
}

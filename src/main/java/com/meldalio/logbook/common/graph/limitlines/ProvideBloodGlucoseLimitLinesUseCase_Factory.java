/*
 * Builds ProvideBloodGlucoseLimitLinesUseCase objects for Dagger from five dependency providers: a
 * BloodGlucoseMeasurementStore, a BloodGlucoseFormatterProvider, a GraphRatiosTransformer, a
 * PixelConverter and a TextSizeProvider. The constructor or create only stores the providers as
 * final fields, and nothing is resolved until get is called. Each get call asks every provider for
 * a value and hands the five values to newInstance, which builds a new use case, so no instance is
 * cached here.
 */
package com.meldalio.logbook.common.graph.limitlines;

import com.meldalio.logbook.common.graph.GraphRatiosTransformer;
import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideBloodGlucoseLimitLinesUseCase_Factory implements Factory<ProvideBloodGlucoseLimitLinesUseCase> {
  /**
   * Named for therapy preferences but typed as a BloodGlucoseMeasurementStore provider; its value
   * fills the use case's first constructor parameter.
   */
  private final Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider;

  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  private final Provider<GraphRatiosTransformer> graphRatiosTransformerProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<TextSizeProvider> textSizeProvider;

  public ProvideBloodGlucoseLimitLinesUseCase_Factory(
      Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.graphRatiosTransformerProvider = graphRatiosTransformerProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public ProvideBloodGlucoseLimitLinesUseCase get() {
    // Java evaluates arguments left to right, so the dependencies are requested in field order,
    // store first and text size provider last; the argument order must match the constructor
    // called in newInstance.
    return newInstance(therapyPreferencesProvider.get(), bloodGlucoseFormatterProvider.get(), graphRatiosTransformerProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }

  public static ProvideBloodGlucoseLimitLinesUseCase_Factory create(
      Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    return new ProvideBloodGlucoseLimitLinesUseCase_Factory(therapyPreferencesProvider, bloodGlucoseFormatterProvider, graphRatiosTransformerProvider, pixelConverterProvider, textSizeProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the use case directly, with no
   * provider lookups.
   */
  public static ProvideBloodGlucoseLimitLinesUseCase newInstance(
      BloodGlucoseMeasurementStore therapyPreferences,
      BloodGlucoseFormatterProvider bloodGlucoseFormatterProvider,
      GraphRatiosTransformer graphRatiosTransformer, PixelConverter pixelConverter,
      TextSizeProvider textSizeProvider) {
    return new ProvideBloodGlucoseLimitLinesUseCase(therapyPreferences, bloodGlucoseFormatterProvider, graphRatiosTransformer, pixelConverter, textSizeProvider);
  }
}

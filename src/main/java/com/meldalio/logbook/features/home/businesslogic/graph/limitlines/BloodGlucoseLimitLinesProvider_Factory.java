/*
 * Assembles BloodGlucoseLimitLinesProvider from four collaborators: a
 * BloodGlucoseMeasurementStore, a BloodGlucoseFormatterProvider, a GraphRatiosTransformer and a
 * PixelConverter. The factory only stores Provider handles at construction. The real dependencies
 * are pulled when get() runs and then passed by position through newInstance to the constructor.
 * DimensionsProvider_Factory needs the same transformer and pixel converter types, and
 * OutOfBoundsIndicatorProvider_Factory needs the transformer, so the providers handed in decide
 * whether these graph objects share instances.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseLimitLinesProvider_Factory implements Factory<BloodGlucoseLimitLinesProvider> {
  private final Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider;

  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  private final Provider<GraphRatiosTransformer> graphRatiosTransformerProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public BloodGlucoseLimitLinesProvider_Factory(
      Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.graphRatiosTransformerProvider = graphRatiosTransformerProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public BloodGlucoseLimitLinesProvider get() {
    // Dependencies are resolved in declaration order, store first and pixel converter last. Every
    // argument has a distinct type, so an order that disagrees with newInstance fails to compile
    // instead of miswiring.
    return newInstance(therapyPreferencesProvider.get(), bloodGlucoseFormatterProvider.get(), graphRatiosTransformerProvider.get(), pixelConverterProvider.get());
  }

  public static BloodGlucoseLimitLinesProvider_Factory create(
      Provider<BloodGlucoseMeasurementStore> therapyPreferencesProvider,
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new BloodGlucoseLimitLinesProvider_Factory(therapyPreferencesProvider, bloodGlucoseFormatterProvider, graphRatiosTransformerProvider, pixelConverterProvider);
  }

  /**
   * The parameter names here differ from the field names, but only position matters for the
   * constructor call below.
   */
  public static BloodGlucoseLimitLinesProvider newInstance(
      BloodGlucoseMeasurementStore therapyPreferences,
      BloodGlucoseFormatterProvider bloodGlucoseFormatter, GraphRatiosTransformer ratiosTransformer,
      PixelConverter converter) {
    return new BloodGlucoseLimitLinesProvider(therapyPreferences, bloodGlucoseFormatter, ratiosTransformer, converter);
  }
}

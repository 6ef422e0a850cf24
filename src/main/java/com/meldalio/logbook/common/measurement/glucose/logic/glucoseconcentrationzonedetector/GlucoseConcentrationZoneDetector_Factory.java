/*
 * Builds GlucoseConcentrationZoneDetector objects for Dagger, each from the
 * GlucoseConcentrationZoneEvaluatorFactory that its provider yields when get runs.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucoseConcentrationZoneDetector_Factory implements Factory<GlucoseConcentrationZoneDetector> {
  private final Provider<GlucoseConcentrationZoneEvaluatorFactory> evaluatorFactoryProvider;

  public GlucoseConcentrationZoneDetector_Factory(
      Provider<GlucoseConcentrationZoneEvaluatorFactory> evaluatorFactoryProvider) {
    this.evaluatorFactoryProvider = evaluatorFactoryProvider;
  }

  /**
   * Calls the provider on every get and makes a new detector each time, so two detectors share an
   * evaluator factory only if the provider returns the same one.
   */
  @Override
  public GlucoseConcentrationZoneDetector get() {
    return newInstance(evaluatorFactoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider.
   */
  public static GlucoseConcentrationZoneDetector_Factory create(
      Provider<GlucoseConcentrationZoneEvaluatorFactory> evaluatorFactoryProvider) {
    return new GlucoseConcentrationZoneDetector_Factory(evaluatorFactoryProvider);
  }

  public static GlucoseConcentrationZoneDetector newInstance(
      GlucoseConcentrationZoneEvaluatorFactory evaluatorFactory) {
    return new GlucoseConcentrationZoneDetector(evaluatorFactory);
  }
}

/*
 * Supplies ProvideGraphIndicatorUseCase instances to Dagger from an indicator style provider and a
 * glucose concentration zone detector. get resolves both providers on every call and passes them
 * to newInstance, so each request constructs a new use case. create only wraps the two providers.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling;

import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideGraphIndicatorUseCase_Factory implements Factory<ProvideGraphIndicatorUseCase> {
  /**
   * Holds a Provider of IndicatorStyleProvider, so calling get on it yields the style provider
   * object itself, not a style.
   */
  private final Provider<IndicatorStyleProvider> indicatorStyleProvider;

  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  public ProvideGraphIndicatorUseCase_Factory(
      Provider<IndicatorStyleProvider> indicatorStyleProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    this.indicatorStyleProvider = indicatorStyleProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public ProvideGraphIndicatorUseCase get() {
    return newInstance(indicatorStyleProvider.get(), glucoseConcentrationZoneDetectorProvider.get());
  }

  public static ProvideGraphIndicatorUseCase_Factory create(
      Provider<IndicatorStyleProvider> indicatorStyleProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    return new ProvideGraphIndicatorUseCase_Factory(indicatorStyleProvider, glucoseConcentrationZoneDetectorProvider);
  }

  /**
   * Constructs the use case from already resolved objects; the parameter order matches its
   * constructor.
   */
  public static ProvideGraphIndicatorUseCase newInstance(IndicatorStyleProvider indicatorStyleProvider,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new ProvideGraphIndicatorUseCase(indicatorStyleProvider, glucoseConcentrationZoneDetector);
  }
}

/*
 * Builds ProvideGraphIndicatorAndPastValueUseCase objects for Dagger from an
 * IndicatorStyleProvider and a GlucoseConcentrationZoneDetector. create only stores the two
 * providers. Each later get takes one value from each provider and hands them to newInstance,
 * which calls the use case constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling;

import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideGraphIndicatorAndPastValueUseCase_Factory implements Factory<ProvideGraphIndicatorAndPastValueUseCase> {
  private final Provider<IndicatorStyleProvider> indicatorStyleProvider;

  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  private ProvideGraphIndicatorAndPastValueUseCase_Factory(
      Provider<IndicatorStyleProvider> indicatorStyleProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    this.indicatorStyleProvider = indicatorStyleProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public ProvideGraphIndicatorAndPastValueUseCase get() {
    // Dependencies are requested here rather than in create, so each get uses whatever the two
    // providers return at that moment. A new use case object is built on every call.
    return newInstance(indicatorStyleProvider.get(), glucoseConcentrationZoneDetectorProvider.get());
  }

  public static ProvideGraphIndicatorAndPastValueUseCase_Factory create(
      Provider<IndicatorStyleProvider> indicatorStyleProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    return new ProvideGraphIndicatorAndPastValueUseCase_Factory(indicatorStyleProvider, glucoseConcentrationZoneDetectorProvider);
  }

  public static ProvideGraphIndicatorAndPastValueUseCase newInstance(
      IndicatorStyleProvider indicatorStyleProvider,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    // Static and free of providers, so a caller holding ready instances can build the use case
    // directly; get goes through here too, so both paths end in the same constructor call.
    return new ProvideGraphIndicatorAndPastValueUseCase(indicatorStyleProvider, glucoseConcentrationZoneDetector);
  }
}

/*
 * Supplies ProvideStatsTargetRangeUseCase instances from two providers. create wraps the
 * providers, and each get call pulls one value from each, casts it and passes both to newInstance,
 * which calls the constructor. newInstance can also be called directly when the two dependencies
 * are already at hand.
 */
package com.meldalio.logbook.feature.statistics.graph;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideStatsTargetRangeUseCase_Factory implements Factory {
  /**
   * Despite its name, get casts this provider's value to GlucoseConcentrationMeasurementStore, so
   * it must supply that type; newInstance passes it on as the therapyPreferences argument.
   */
  private final Provider therapyPreferencesProvider;

  private final Provider glucoseConcentrationLimitLineProvider;

  private ProvideStatsTargetRangeUseCase_Factory(
      Provider therapyPreferencesProvider,
      Provider glucoseConcentrationLimitLineProvider) {
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.glucoseConcentrationLimitLineProvider = glucoseConcentrationLimitLineProvider;
  }

  @Override
  public ProvideStatsTargetRangeUseCase get() {
    // Nothing is cached, so each call yields a new use case built from whatever the providers
    // return at that moment.
    return newInstance((GlucoseConcentrationMeasurementStore) therapyPreferencesProvider.get(),
        (GlucoseConcentrationLimitLineProvider) glucoseConcentrationLimitLineProvider.get());
  }

  public static ProvideStatsTargetRangeUseCase_Factory create(
      Provider therapyPreferencesProvider,
      Provider glucoseConcentrationLimitLineProvider) {
    return new ProvideStatsTargetRangeUseCase_Factory(therapyPreferencesProvider, glucoseConcentrationLimitLineProvider);
  }

  public static ProvideStatsTargetRangeUseCase newInstance(
      GlucoseConcentrationMeasurementStore therapyPreferences,
      GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider) {
    return new ProvideStatsTargetRangeUseCase(therapyPreferences, glucoseConcentrationLimitLineProvider);
  }
}

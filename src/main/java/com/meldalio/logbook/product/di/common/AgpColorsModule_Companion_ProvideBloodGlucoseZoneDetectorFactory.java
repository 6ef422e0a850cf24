/*
 * Builds a GlucoseConcentrationZoneDetector from a GlucoseConcentrationMeasurementStore for a
 * Dagger graph. The get method pulls a store from the injected provider and passes it to the
 * static provideBloodGlucoseZoneDetector. That method delegates to AgpColorsModule.Companion and
 * rejects a null result. The factory keeps no detector between calls, so each get returns whatever
 * the companion method yields for that store.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

public final class AgpColorsModule_Companion_ProvideBloodGlucoseZoneDetectorFactory implements Factory<GlucoseConcentrationZoneDetector> {
  /**
   * Resolved only when get runs, not at construction, so the store is fetched per call.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public AgpColorsModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GlucoseConcentrationZoneDetector get() {
    return provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsModule_Companion_ProvideBloodGlucoseZoneDetectorFactory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static GlucoseConcentrationZoneDetector provideBloodGlucoseZoneDetector(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    GlucoseConcentrationZoneDetector detector = AgpColorsModule.Companion.provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore);
    // A null from the companion method becomes a NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }
}

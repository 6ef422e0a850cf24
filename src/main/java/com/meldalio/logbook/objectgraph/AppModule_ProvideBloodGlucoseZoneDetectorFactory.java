/*
 * Supplies a GlucoseConcentrationZoneDetector for Dagger by resolving the measurement store from
 * its provider and passing it to AppModule.provideBloodGlucoseZoneDetector. The instance get() and
 * the static create/provideBloodGlucoseZoneDetector pair follow one path: resolve the store, call
 * the module, then reject a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBloodGlucoseZoneDetectorFactory implements Factory<GlucoseConcentrationZoneDetector> {
  /**
   * Holds the module instance whose provide method builds the detector, so every get() goes
   * through the same module object.
   */
  private final AppModule module;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public AppModule_ProvideBloodGlucoseZoneDetectorFactory(AppModule module,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.module = module;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GlucoseConcentrationZoneDetector get() {
    return provideBloodGlucoseZoneDetector(module, glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AppModule_ProvideBloodGlucoseZoneDetectorFactory create(AppModule module,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new AppModule_ProvideBloodGlucoseZoneDetectorFactory(module, glucoseConcentrationMeasurementStoreProvider);
  }

  public static GlucoseConcentrationZoneDetector provideBloodGlucoseZoneDetector(AppModule module,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null detector therefore fails here instead of reaching its consumers.
    return Preconditions.checkNotNullFromProvides(module.provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore));
  }
}

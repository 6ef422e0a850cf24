/*
 * Builds a GlucoseConcentrationZoneDetector for the graph from a
 * GlucoseConcentrationMeasurementStore, handing construction to the companion of
 * AgpColorsUserModule. The store arrives through a raw Provider held by the factory. get()
 * resolves it, casts it and passes it to the static method, which null-checks the companion's
 * result before returning it. Nothing is cached here, so each get() resolves the store and asks
 * the companion again.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory implements Factory {
  // Raw Provider, so its element type is only checked by the cast in get(). A binding of another
  // type fails there with ClassCastException.
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GlucoseConcentrationZoneDetector get() {
    return provideBloodGlucoseZoneDetector((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory create(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static GlucoseConcentrationZoneDetector provideBloodGlucoseZoneDetector(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    GlucoseConcentrationZoneDetector detector = AgpColorsUserModule.Companion.provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore);
    Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }
}

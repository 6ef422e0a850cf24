package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import og.b_2;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory implements d_2 {
  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GlucoseConcentrationZoneDetector get() {
    // The cast assumes the provider yields a GlucoseConcentrationMeasurementStore. Any other type
    // fails here with ClassCastException, not at create().
    return provideBloodGlucoseZoneDetector((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory create(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsUserModule_Companion_ProvideBloodGlucoseZoneDetectorFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  // Can be called directly with a ready store, without going through the provider.
  public static GlucoseConcentrationZoneDetector provideBloodGlucoseZoneDetector(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    GlucoseConcentrationZoneDetector detector = AgpColorsUserModule.Companion.provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore);
    b_2.j(detector);
    return detector;
  }
}

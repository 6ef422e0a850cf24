/*
 * Builds BloodGlucoseConverter objects for Dagger from a GlucoseConcentrationUserFormatter and a
 * GlucoseConcentrationZoneDetector. The factory holds only the two providers given to create. get
 * asks each for a value, and newInstance hands both, formatter first, to the converter
 * constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodGlucoseConverter_Factory implements Factory<BloodGlucoseConverter> {
  private final Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider;

  /**
   * The same detector type is also a dependency of
   * ProvideGraphIndicatorAndPastValueUseCase_Factory. Whether both receive one shared instance is
   * decided by the detector's binding, not here.
   */
  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  private BloodGlucoseConverter_Factory(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseConverter get() {
    // Neither provider is touched before this call, so creating the factory through create never
    // triggers creation of the formatter or the detector.
    return newInstance(glucoseConcentrationUserFormatterProvider.get(), glucoseConcentrationZoneDetectorProvider.get());
  }

  public static BloodGlucoseConverter_Factory create(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    return new BloodGlucoseConverter_Factory(glucoseConcentrationUserFormatterProvider, glucoseConcentrationZoneDetectorProvider);
  }

  public static BloodGlucoseConverter newInstance(
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new BloodGlucoseConverter(glucoseConcentrationUserFormatter, glucoseConcentrationZoneDetector);
  }
}

package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BloodGlucoseConverter from a glucose formatter and a zone detector, both read from their
 * own Provider on every get().
 */
public final class BloodGlucoseConverter_Factory implements Factory {
  private final Provider glucoseConcentrationUserFormatterProvider;

  private final Provider glucoseConcentrationZoneDetectorProvider;

  private BloodGlucoseConverter_Factory(
      Provider glucoseConcentrationUserFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider) {
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseConverter get() {
    return newInstance((GlucoseConcentrationUserFormatter) glucoseConcentrationUserFormatterProvider.get(), (GlucoseConcentrationZoneDetector) glucoseConcentrationZoneDetectorProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them still compiles. The mix-up shows only as a
   * ClassCastException when get() casts.
   */
  public static BloodGlucoseConverter_Factory create(
      Provider glucoseConcentrationUserFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider) {
    return new BloodGlucoseConverter_Factory(glucoseConcentrationUserFormatterProvider, glucoseConcentrationZoneDetectorProvider);
  }

  /**
   * Builds the converter directly without any Provider, and no null check is made on either argument
   * here.
   */
  public static BloodGlucoseConverter newInstance(
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new BloodGlucoseConverter(glucoseConcentrationUserFormatter, glucoseConcentrationZoneDetector);
  }
}

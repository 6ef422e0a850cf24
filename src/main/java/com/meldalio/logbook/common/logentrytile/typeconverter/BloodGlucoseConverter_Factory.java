package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import zt.d_2;
import zt.g_2;

/**
 * Builds BloodGlucoseConverter from a glucose formatter and a zone detector, both read from their
 * own g_2 on every get().
 */
public final class BloodGlucoseConverter_Factory implements d_2 {
  private final g_2 glucoseConcentrationUserFormatterProvider;

  private final g_2 glucoseConcentrationZoneDetectorProvider;

  private BloodGlucoseConverter_Factory(
      g_2 glucoseConcentrationUserFormatterProvider,
      g_2 glucoseConcentrationZoneDetectorProvider) {
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseConverter get() {
    return newInstance((GlucoseConcentrationUserFormatter) glucoseConcentrationUserFormatterProvider.get(), (GlucoseConcentrationZoneDetector) glucoseConcentrationZoneDetectorProvider.get());
  }

  /**
   * Both parameters are g_2, so swapping them still compiles. The mix-up shows only as a
   * ClassCastException when get() casts.
   */
  public static BloodGlucoseConverter_Factory create(
      g_2 glucoseConcentrationUserFormatterProvider,
      g_2 glucoseConcentrationZoneDetectorProvider) {
    return new BloodGlucoseConverter_Factory(glucoseConcentrationUserFormatterProvider, glucoseConcentrationZoneDetectorProvider);
  }

  /**
   * Builds the converter directly without any g_2, and no null check is made on either argument
   * here.
   */
  public static BloodGlucoseConverter newInstance(
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new BloodGlucoseConverter(glucoseConcentrationUserFormatter, glucoseConcentrationZoneDetector);
  }
}

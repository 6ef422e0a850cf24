/*
 * Creates BloodGlucoseAverageConverter objects, pairing a glucose value formatter with a
 * GlucoseConcentrationZoneDetector. create stores the two suppliers, and get asks each for an
 * instance, formatter first and detector second. It hands both to newInstance, which only calls
 * the constructor. newInstance can also be called directly when both dependencies are already
 * built.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodGlucoseAverageConverter_Factory implements Factory<BloodGlucoseAverageConverter> {
  private final Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider;

  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  /**
   * Private, so instances come only through create; the suppliers are kept but not queried, so
   * nothing is resolved until get runs.
   */
  private BloodGlucoseAverageConverter_Factory(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseAverageConverter get() {
    // The argument order must match the converter constructor: formatter, then zone detector.
    return newInstance(glucoseConcentrationUserFormatterProvider.get(), glucoseConcentrationZoneDetectorProvider.get());
  }

  public static BloodGlucoseAverageConverter_Factory create(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    return new BloodGlucoseAverageConverter_Factory(glucoseConcentrationUserFormatterProvider, glucoseConcentrationZoneDetectorProvider);
  }

  public static BloodGlucoseAverageConverter newInstance(
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new BloodGlucoseAverageConverter(glucoseConcentrationUserFormatter, glucoseConcentrationZoneDetector);
  }
}

/*
 * Creates CgmBloodGlucoseAverageConverter objects from a glucose formatter and a
 * GlucoseConcentrationZoneDetector. These are the same two dependency types that the blood glucose
 * average converter factory takes. create stores the suppliers, get resolves them on each call
 * with the formatter first, and newInstance runs the constructor.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmBloodGlucoseAverageConverter_Factory implements Factory<CgmBloodGlucoseAverageConverter> {
  /**
   * Held at construction but not queried; nothing is resolved until get is called.
   */
  private final Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider;

  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  private CgmBloodGlucoseAverageConverter_Factory(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
  }

  @Override
  public CgmBloodGlucoseAverageConverter get() {
    // Each call builds a new converter; a change to the constructor's parameter order needs the
    // same change here and in newInstance.
    return newInstance(glucoseConcentrationUserFormatterProvider.get(), glucoseConcentrationZoneDetectorProvider.get());
  }

  public static CgmBloodGlucoseAverageConverter_Factory create(
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider) {
    return new CgmBloodGlucoseAverageConverter_Factory(glucoseConcentrationUserFormatterProvider, glucoseConcentrationZoneDetectorProvider);
  }

  /**
   * Skips the suppliers entirely for callers that already have both dependencies.
   */
  public static CgmBloodGlucoseAverageConverter newInstance(
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
    return new CgmBloodGlucoseAverageConverter(glucoseConcentrationUserFormatter, glucoseConcentrationZoneDetector);
  }
}

package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds BloodGlucoseDeviationConverter from a deviation formatter and a DeviationZoneDetector,
 * each taken from its own provider.
 */
public final class BloodGlucoseDeviationConverter_Factory implements Factory<BloodGlucoseDeviationConverter> {
  private final Provider2<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider;

  private final Provider2<DeviationZoneDetector> deviationZoneDetectorProvider;

  private BloodGlucoseDeviationConverter_Factory(
      Provider2<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider,
      Provider2<DeviationZoneDetector> deviationZoneDetectorProvider) {
    this.glucoseConcentrationDeviationFormatterProvider = glucoseConcentrationDeviationFormatterProvider;
    this.deviationZoneDetectorProvider = deviationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseDeviationConverter get() {
    // Each call asks both providers again. This factory keeps no converter or dependency between
    // calls, so every get() gives a new converter.
    return newInstance(glucoseConcentrationDeviationFormatterProvider.get(), deviationZoneDetectorProvider.get());
  }

  public static BloodGlucoseDeviationConverter_Factory create(
      Provider2<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider,
      Provider2<DeviationZoneDetector> deviationZoneDetectorProvider) {
    return new BloodGlucoseDeviationConverter_Factory(glucoseConcentrationDeviationFormatterProvider, deviationZoneDetectorProvider);
  }

  /**
   * Takes the formatter first and the detector second. get() relies on this order, so swapping the
   * parameters here breaks it.
   */
  public static BloodGlucoseDeviationConverter newInstance(
      GlucoseConcentrationDeviationFormatter glucoseConcentrationDeviationFormatter,
      DeviationZoneDetector deviationZoneDetector) {
    return new BloodGlucoseDeviationConverter(glucoseConcentrationDeviationFormatter, deviationZoneDetector);
  }
}

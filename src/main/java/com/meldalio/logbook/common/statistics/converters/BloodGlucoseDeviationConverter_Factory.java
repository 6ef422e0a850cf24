/*
 * Creates BloodGlucoseDeviationConverter objects from a deviation formatter and a
 * DeviationZoneDetector. create captures both suppliers, and each get call resolves them,
 * formatter first. It passes the results to newInstance, which only invokes the constructor.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodGlucoseDeviationConverter_Factory implements Factory<BloodGlucoseDeviationConverter> {
  private final Provider<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider;

  private final Provider<DeviationZoneDetector> deviationZoneDetectorProvider;

  /**
   * The private constructor leaves create as the only entry point; it stores the suppliers without
   * calling them.
   */
  private BloodGlucoseDeviationConverter_Factory(
      Provider<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider,
      Provider<DeviationZoneDetector> deviationZoneDetectorProvider) {
    this.glucoseConcentrationDeviationFormatterProvider = glucoseConcentrationDeviationFormatterProvider;
    this.deviationZoneDetectorProvider = deviationZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseDeviationConverter get() {
    // A new converter comes back on every call; whether its formatter and detector are shared
    // across calls depends on how those suppliers are bound.
    return newInstance(glucoseConcentrationDeviationFormatterProvider.get(), deviationZoneDetectorProvider.get());
  }

  public static BloodGlucoseDeviationConverter_Factory create(
      Provider<GlucoseConcentrationDeviationFormatter> glucoseConcentrationDeviationFormatterProvider,
      Provider<DeviationZoneDetector> deviationZoneDetectorProvider) {
    return new BloodGlucoseDeviationConverter_Factory(glucoseConcentrationDeviationFormatterProvider, deviationZoneDetectorProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both dependencies, and adds no
   * checks of its own.
   */
  public static BloodGlucoseDeviationConverter newInstance(
      GlucoseConcentrationDeviationFormatter glucoseConcentrationDeviationFormatter,
      DeviationZoneDetector deviationZoneDetector) {
    return new BloodGlucoseDeviationConverter(glucoseConcentrationDeviationFormatter, deviationZoneDetector);
  }
}

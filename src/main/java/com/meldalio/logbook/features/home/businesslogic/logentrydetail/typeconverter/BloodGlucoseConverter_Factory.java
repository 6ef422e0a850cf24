/*
 * Supplies BloodGlucoseConverter instances to Dagger, pairing a BloodGlucoseUserFormatter with a
 * BloodGlucoseZoneDetector, each read from its own Provider. The constructor and create only store
 * the providers; nothing is resolved until get, which fetches both and passes them to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseConverter_Factory implements Factory<BloodGlucoseConverter> {
  private final Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  public BloodGlucoseConverter_Factory(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    this.bloodGlucoseUserFormatterProvider = bloodGlucoseUserFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
  }

  @Override
  public BloodGlucoseConverter get() {
    // Providers are read formatter first, then detector, matching the constructor's parameter
    // order; a new converter is built on every call.
    return newInstance(bloodGlucoseUserFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get());
  }

  public static BloodGlucoseConverter_Factory create(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    return new BloodGlucoseConverter_Factory(bloodGlucoseUserFormatterProvider, bloodGlucoseZoneDetectorProvider);
  }

  /**
   * Builds the converter directly from already-resolved dependencies, letting callers skip the
   * Provider layer entirely.
   */
  public static BloodGlucoseConverter newInstance(
      BloodGlucoseUserFormatter bloodGlucoseUserFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector) {
    return new BloodGlucoseConverter(bloodGlucoseUserFormatter, bloodGlucoseZoneDetector);
  }
}

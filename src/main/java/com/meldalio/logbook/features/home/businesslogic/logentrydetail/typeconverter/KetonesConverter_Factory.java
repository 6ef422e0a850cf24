/*
 * Produces KetonesConverter instances for Dagger from a BloodGlucoseFormatterProvider and a
 * KetonesZoneDetector, each held behind a javax.inject Provider. Nothing is resolved until get,
 * which pulls both and passes them to newInstance in constructor order.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.bloodglucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KetonesConverter_Factory implements Factory<KetonesConverter> {
  /**
   * This field is a Provider that yields a BloodGlucoseFormatterProvider; the converter receives
   * the latter object, not this field.
   */
  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  private final Provider<KetonesZoneDetector> ketonesZoneDetectorProvider;

  public KetonesConverter_Factory(
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider) {
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  @Override
  public KetonesConverter get() {
    // Resolves both providers on every call, so each call returns a new converter.
    return newInstance(bloodGlucoseFormatterProvider.get(), ketonesZoneDetectorProvider.get());
  }

  public static KetonesConverter_Factory create(
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider) {
    return new KetonesConverter_Factory(bloodGlucoseFormatterProvider, ketonesZoneDetectorProvider);
  }

  public static KetonesConverter newInstance(
      BloodGlucoseFormatterProvider bloodGlucoseFormatterProvider,
      KetonesZoneDetector ketonesZoneDetector) {
    return new KetonesConverter(bloodGlucoseFormatterProvider, ketonesZoneDetector);
  }
}

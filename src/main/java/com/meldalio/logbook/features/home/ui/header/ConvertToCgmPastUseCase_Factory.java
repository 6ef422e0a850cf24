/*
 * Supplies ConvertToCgmPastUseCase to Dagger by combining three collaborators: a
 * BloodGlucoseUserFormatter, a BloodGlucoseZoneDetector and a ZonedDateTimeFormatter. The three
 * providers are stored when the factory is created and resolved only inside get. get then passes
 * the results to newInstance in constructor order, so creating the factory itself obtains nothing
 * from the graph.
 */
package com.meldalio.logbook.features.home.ui.header;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertToCgmPastUseCase_Factory implements Factory<ConvertToCgmPastUseCase> {
  private final Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  public ConvertToCgmPastUseCase_Factory(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    this.bloodGlucoseUserFormatterProvider = bloodGlucoseUserFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
  }

  @Override
  public ConvertToCgmPastUseCase get() {
    // The three get calls run left to right, so if the formatter provider throws, the detector and
    // date-time providers are never asked and no use case is built.
    return newInstance(bloodGlucoseUserFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), zonedDateTimeFormatterProvider.get());
  }

  public static ConvertToCgmPastUseCase_Factory create(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new ConvertToCgmPastUseCase_Factory(bloodGlucoseUserFormatterProvider, bloodGlucoseZoneDetectorProvider, zonedDateTimeFormatterProvider);
  }

  /**
   * Argument order matches the constructor. The three parameters have distinct types, so a
   * reordering in the constructor shows up here as a type error rather than silently swapping
   * values.
   */
  public static ConvertToCgmPastUseCase newInstance(BloodGlucoseUserFormatter bloodGlucoseUserFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new ConvertToCgmPastUseCase(bloodGlucoseUserFormatter, bloodGlucoseZoneDetector, zonedDateTimeFormatter);
  }
}

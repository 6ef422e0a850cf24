/*
 * Supplies RefreshCgmNowUseCase to Dagger from a BloodGlucoseUserFormatter, a
 * BloodGlucoseZoneDetector and a RelativeTimeFormatter. All three are resolved only when get is
 * called and passed through newInstance in constructor order. It shares the formatter and zone
 * detector types with ConvertToCgmPastUseCase_Factory but uses a RelativeTimeFormatter where that
 * factory uses a ZonedDateTimeFormatter.
 */
package com.meldalio.logbook.features.home.ui.header;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCgmNowUseCase_Factory implements Factory<RefreshCgmNowUseCase> {
  /**
   * Named bloodGlucoseFormatterProvider although it yields a BloodGlucoseUserFormatter, the same
   * type ConvertToCgmPastUseCase_Factory takes under bloodGlucoseUserFormatterProvider.
   */
  private final Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

  public RefreshCgmNowUseCase_Factory(Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
  }

  @Override
  public RefreshCgmNowUseCase get() {
    // Builds a fresh use case per call. Each of the three providers is asked once, in order, and a
    // throw from one stops the rest from being asked.
    return newInstance(bloodGlucoseFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), relativeTimeFormatterProvider.get());
  }

  public static RefreshCgmNowUseCase_Factory create(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    return new RefreshCgmNowUseCase_Factory(bloodGlucoseFormatterProvider, bloodGlucoseZoneDetectorProvider, relativeTimeFormatterProvider);
  }

  public static RefreshCgmNowUseCase newInstance(
      BloodGlucoseUserFormatter bloodGlucoseFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector,
      RelativeTimeFormatter relativeTimeFormatter) {
    return new RefreshCgmNowUseCase(bloodGlucoseFormatter, bloodGlucoseZoneDetector, relativeTimeFormatter);
  }
}

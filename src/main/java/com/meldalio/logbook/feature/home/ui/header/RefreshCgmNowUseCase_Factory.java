package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshCgmNowUseCase. It takes the same glucose formatter and zone detector types as
 * ConvertToCgmPastUseCase, but a RelativeTimeFormatter instead of a ZonedDateTimeFormatter.
 */
public final class RefreshCgmNowUseCase_Factory implements Factory<RefreshCgmNowUseCase> {
  /**
   * Named bloodGlucoseFormatterProvider, but it supplies a BloodGlucoseUserFormatter.
   */
  private final Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

  public RefreshCgmNowUseCase_Factory(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
  }

  @Override
  public RefreshCgmNowUseCase get() {
    // Each call resolves the three providers again and builds a new use case.
    return newInstance(bloodGlucoseFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), relativeTimeFormatterProvider.get());
  }

  public static RefreshCgmNowUseCase_Factory create(
      Provider<BloodGlucoseUserFormatter> bloodGlucoseFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider) {
    return new RefreshCgmNowUseCase_Factory(bloodGlucoseFormatterProvider, bloodGlucoseZoneDetectorProvider, relativeTimeFormatterProvider);
  }

  /**
   * Order must match the constructor. The three types differ, so a swap fails to compile.
   */
  public static RefreshCgmNowUseCase newInstance(
      BloodGlucoseUserFormatter bloodGlucoseFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector,
      RelativeTimeFormatter relativeTimeFormatter) {
    return new RefreshCgmNowUseCase(bloodGlucoseFormatter, bloodGlucoseZoneDetector, relativeTimeFormatter);
  }
}

/*
 * Dagger factory for RefreshCgmNowUseCase, built from a glucose concentration formatter, a glucose
 * zone detector and a relative time formatter. create and the constructor only store the three
 * providers. Each get reads all three and passes them to newInstance, which calls the use case
 * constructor directly. Nothing is cached here, so each get returns a newly constructed use case.
 */
package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshCgmNowUseCase. It takes the same glucose formatter and zone detector types as
 * ConvertToCgmPastUseCase, but a TimeFormatter instead of a ZonedDateTimeFormatter.
 */
public final class RefreshCgmNowUseCase_Factory implements Factory<RefreshCgmNowUseCase> {
  /**
   * Named bloodGlucoseFormatterProvider, but it supplies a GlucoseConcentrationUserFormatter.
   */
  private final Provider<GlucoseConcentrationUserFormatter> bloodGlucoseFormatterProvider;

  private final Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider;

  /**
   * Supplies the TimeFormatter that the use case receives as relativeTimeFormatter.
   */
  private final Provider<TimeFormatter> relativeTimeFormatterProvider;

  public RefreshCgmNowUseCase_Factory(
      Provider<GlucoseConcentrationUserFormatter> bloodGlucoseFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<TimeFormatter> relativeTimeFormatterProvider) {
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
  }

  @Override
  public RefreshCgmNowUseCase get() {
    // Providers are read in constructor order: formatter, zone detector, then time formatter.
    return newInstance(bloodGlucoseFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), relativeTimeFormatterProvider.get());
  }

  public static RefreshCgmNowUseCase_Factory create(
      Provider<GlucoseConcentrationUserFormatter> bloodGlucoseFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<TimeFormatter> relativeTimeFormatterProvider) {
    return new RefreshCgmNowUseCase_Factory(bloodGlucoseFormatterProvider, bloodGlucoseZoneDetectorProvider, relativeTimeFormatterProvider);
  }

  /**
   * Static path for code that already holds the three dependencies and needs no providers.
   */
  public static RefreshCgmNowUseCase newInstance(
      GlucoseConcentrationUserFormatter bloodGlucoseFormatter,
      GlucoseConcentrationZoneDetector bloodGlucoseZoneDetector,
      TimeFormatter relativeTimeFormatter) {
    return new RefreshCgmNowUseCase(bloodGlucoseFormatter, bloodGlucoseZoneDetector, relativeTimeFormatter);
  }
}

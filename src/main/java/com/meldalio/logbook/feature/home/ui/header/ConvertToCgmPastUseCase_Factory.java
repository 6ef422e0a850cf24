/*
 * Dagger factory that builds ConvertToCgmPastUseCase from three dependencies: a glucose
 * concentration formatter, a glucose zone detector and a zoned date-time formatter. create and the
 * constructor only store the three providers. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the use case constructor directly. The factory keeps
 * no instance of its own, so whether repeated get calls share dependencies depends only on the
 * providers it was given.
 */
package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertToCgmPastUseCase_Factory implements Factory<ConvertToCgmPastUseCase> {
  /**
   * Named bloodGlucoseUserFormatterProvider, but it supplies a GlucoseConcentrationUserFormatter.
   */
  private final Provider<GlucoseConcentrationUserFormatter> bloodGlucoseUserFormatterProvider;

  private final Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider;

  private final Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider;

  public ConvertToCgmPastUseCase_Factory(
      Provider<GlucoseConcentrationUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    this.bloodGlucoseUserFormatterProvider = bloodGlucoseUserFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.zonedDateTimeFormatterProvider = zonedDateTimeFormatterProvider;
  }

  @Override
  public ConvertToCgmPastUseCase get() {
    // Providers are read in constructor-argument order: formatter, zone detector, then date-time
    // formatter.
    return newInstance(bloodGlucoseUserFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), zonedDateTimeFormatterProvider.get());
  }

  public static ConvertToCgmPastUseCase_Factory create(
      Provider<GlucoseConcentrationUserFormatter> bloodGlucoseUserFormatterProvider,
      Provider<GlucoseConcentrationZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<ZonedDateTimeFormatter> zonedDateTimeFormatterProvider) {
    return new ConvertToCgmPastUseCase_Factory(bloodGlucoseUserFormatterProvider, bloodGlucoseZoneDetectorProvider, zonedDateTimeFormatterProvider);
  }

  /**
   * Static, so code that already holds the three instances can build the use case without any
   * providers.
   */
  public static ConvertToCgmPastUseCase newInstance(
      GlucoseConcentrationUserFormatter bloodGlucoseUserFormatter,
      GlucoseConcentrationZoneDetector bloodGlucoseZoneDetector,
      ZonedDateTimeFormatter zonedDateTimeFormatter) {
    return new ConvertToCgmPastUseCase(bloodGlucoseUserFormatter, bloodGlucoseZoneDetector, zonedDateTimeFormatter);
  }
}

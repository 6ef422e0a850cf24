/*
 * Builds ConvertToSectionHeaderUseCase objects for dependency injection from three providers: a
 * date-time formatter, a blood glucose zone detector and a day header stats use case. The
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs. get() then pulls one value from each provider and passes them to newInstance(), which
 * calls the use case constructor.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.dayheader;

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertToSectionHeaderUseCase_Factory implements Factory<ConvertToSectionHeaderUseCase> {
  private final Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  private final Provider<GetDayHeaderStatsUseCase> getDayHeaderStatsProvider;

  public ConvertToSectionHeaderUseCase_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<GetDayHeaderStatsUseCase> getDayHeaderStatsProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
    this.getDayHeaderStatsProvider = getDayHeaderStatsProvider;
  }

  @Override
  public ConvertToSectionHeaderUseCase get() {
    // Java evaluates the arguments left to right, so the formatter provider is asked first, then
    // the zone detector, then the stats provider. Each call returns a newly constructed use case
    // even if the providers hand back shared objects.
    return newInstance(zonedDateFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get(), getDayHeaderStatsProvider.get());
  }

  public static ConvertToSectionHeaderUseCase_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider,
      Provider<GetDayHeaderStatsUseCase> getDayHeaderStatsProvider) {
    return new ConvertToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, bloodGlucoseZoneDetectorProvider, getDayHeaderStatsProvider);
  }

  public static ConvertToSectionHeaderUseCase newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector, GetDayHeaderStatsUseCase getDayHeaderStats) {
    return new ConvertToSectionHeaderUseCase(zonedDateFormatter, bloodGlucoseZoneDetector, getDayHeaderStats);
  }
}

/*
 * Dagger factory for ConvertLogEntryListToSectionHeaderUseCase, built like the cluster version but
 * with a GetLogEntryDayHeaderStatsUseCase for the day statistics. The providers are kept from
 * create and queried only inside get. get resolves the formatter, zone detector and stats use case
 * in that order and passes them to newInstance.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConvertLogEntryListToSectionHeaderUseCase_Factory implements Factory {
  private final Provider zonedDateFormatterProvider;

  private final Provider glucoseConcentrationZoneDetectorProvider;

  /**
   * The cast in get fixes this provider to GetLogEntryDayHeaderStatsUseCase. Supplying the cluster
   * stats use case here would throw ClassCastException on the first get.
   */
  private final Provider getDayHeaderStatsProvider;

  private ConvertLogEntryListToSectionHeaderUseCase_Factory(
      Provider zonedDateFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider,
      Provider getDayHeaderStatsProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
    this.getDayHeaderStatsProvider = getDayHeaderStatsProvider;
  }

  @Override
  public ConvertLogEntryListToSectionHeaderUseCase get() {
    return newInstance((ZonedDateTimeFormatter) zonedDateFormatterProvider.get(),
        (GlucoseConcentrationZoneDetector) glucoseConcentrationZoneDetectorProvider.get(),
        (GetLogEntryDayHeaderStatsUseCase) getDayHeaderStatsProvider.get());
  }

  public static ConvertLogEntryListToSectionHeaderUseCase_Factory create(
      Provider zonedDateFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider,
      Provider getDayHeaderStatsProvider) {
    return new ConvertLogEntryListToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, glucoseConcentrationZoneDetectorProvider, getDayHeaderStatsProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly, so each call returns a
   * distinct use case without touching any provider.
   */
  public static ConvertLogEntryListToSectionHeaderUseCase newInstance(
      ZonedDateTimeFormatter zonedDateFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector,
      GetLogEntryDayHeaderStatsUseCase getDayHeaderStats) {
    return new ConvertLogEntryListToSectionHeaderUseCase(zonedDateFormatter, glucoseConcentrationZoneDetector, getDayHeaderStats);
  }
}

/*
 * Dagger factory for ConvertClusterListToSectionHeaderUseCase, which needs a
 * ZonedDateTimeFormatter, a GlucoseConcentrationZoneDetector and a
 * GetClusterDayHeaderStatsUseCase. The stats use case is in this same package, so it is used
 * without an import. create stores the three providers. get resolves each in declaration order and
 * passes them to newInstance, which runs the constructor and returns a new instance every time.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConvertClusterListToSectionHeaderUseCase_Factory implements Factory {
  private final Provider zonedDateFormatterProvider;

  private final Provider glucoseConcentrationZoneDetectorProvider;

  /**
   * This field is typed only by the cast in get, which expects the cluster variant of the
   * day-header stats use case. The log-entry factory casts its same-named field to
   * GetLogEntryDayHeaderStatsUseCase instead.
   */
  private final Provider getDayHeaderStatsProvider;

  private ConvertClusterListToSectionHeaderUseCase_Factory(
      Provider zonedDateFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider,
      Provider getDayHeaderStatsProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
    this.getDayHeaderStatsProvider = getDayHeaderStatsProvider;
  }

  @Override
  public ConvertClusterListToSectionHeaderUseCase get() {
    return newInstance((ZonedDateTimeFormatter) zonedDateFormatterProvider.get(),
        (GlucoseConcentrationZoneDetector) glucoseConcentrationZoneDetectorProvider.get(),
        (GetClusterDayHeaderStatsUseCase) getDayHeaderStatsProvider.get());
  }

  /**
   * The providers bind to the fields by position, so passing them in a different order makes the
   * casts in get throw.
   */
  public static ConvertClusterListToSectionHeaderUseCase_Factory create(
      Provider zonedDateFormatterProvider,
      Provider glucoseConcentrationZoneDetectorProvider,
      Provider getDayHeaderStatsProvider) {
    return new ConvertClusterListToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, glucoseConcentrationZoneDetectorProvider, getDayHeaderStatsProvider);
  }

  public static ConvertClusterListToSectionHeaderUseCase newInstance(
      ZonedDateTimeFormatter zonedDateFormatter,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector,
      GetClusterDayHeaderStatsUseCase getDayHeaderStats) {
    return new ConvertClusterListToSectionHeaderUseCase(zonedDateFormatter, glucoseConcentrationZoneDetector, getDayHeaderStats);
  }
}

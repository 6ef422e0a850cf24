package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds ConvertReadonlyEntryListToSectionHeaderUseCase from four providers. They are stored in
 * the same order the use case's constructor takes its arguments.
 */
public final class ConvertReadonlyEntryListToSectionHeaderUseCase_Factory implements d_2 {
    private final g_2 zonedDateFormatterProvider;
    private final g_2 glucoseConcentrationZoneDetectorProvider;
    private final g_2 getLogEntryDayHeaderStatsProvider;
    private final g_2 getClusterDayHeaderStatsProvider;

    /**
     * Private, so create is the only way to get a factory.
     */
    private ConvertReadonlyEntryListToSectionHeaderUseCase_Factory(g_2 zonedDateFormatterProvider, g_2 glucoseConcentrationZoneDetectorProvider, g_2 getLogEntryDayHeaderStatsProvider, g_2 getClusterDayHeaderStatsProvider) {
        this.zonedDateFormatterProvider = zonedDateFormatterProvider;
        this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
        this.getLogEntryDayHeaderStatsProvider = getLogEntryDayHeaderStatsProvider;
        this.getClusterDayHeaderStatsProvider = getClusterDayHeaderStatsProvider;
    }

    public static ConvertReadonlyEntryListToSectionHeaderUseCase_Factory create(g_2 zonedDateFormatterProvider, g_2 glucoseConcentrationZoneDetectorProvider, g_2 getLogEntryDayHeaderStatsProvider, g_2 getClusterDayHeaderStatsProvider) {
        return new ConvertReadonlyEntryListToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, glucoseConcentrationZoneDetectorProvider, getLogEntryDayHeaderStatsProvider, getClusterDayHeaderStatsProvider);
    }

    /**
     * Takes ready-made dependencies and skips the providers entirely. Every call returns a new use
     * case.
     */
    public static ConvertReadonlyEntryListToSectionHeaderUseCase newInstance(ZonedDateTimeFormatter zonedDateTimeFormatter, GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector, GetLogEntryDayHeaderStatsUseCase getLogEntryDayHeaderStatsUseCase, GetClusterDayHeaderStatsUseCase getClusterDayHeaderStatsUseCase) {
        return new ConvertReadonlyEntryListToSectionHeaderUseCase(zonedDateTimeFormatter, glucoseConcentrationZoneDetector, getLogEntryDayHeaderStatsUseCase, getClusterDayHeaderStatsUseCase);
    }

    @Override
    public ConvertReadonlyEntryListToSectionHeaderUseCase get() {
        // Asks each provider again on every call, so nothing is cached here. A provider yielding
        // the wrong type fails with ClassCastException at its cast.
        return newInstance((ZonedDateTimeFormatter) this.zonedDateFormatterProvider.get(), (GlucoseConcentrationZoneDetector) this.glucoseConcentrationZoneDetectorProvider.get(), (GetLogEntryDayHeaderStatsUseCase) this.getLogEntryDayHeaderStatsProvider.get(), (GetClusterDayHeaderStatsUseCase) this.getClusterDayHeaderStatsProvider.get());
    }
}

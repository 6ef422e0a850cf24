/*
 * Builds ConvertReadonlyEntryListToSectionHeaderUseCase objects for Dagger. create() stores four
 * providers, and each get() pulls one value from every provider in a fixed order, casts it and
 * hands the four values to newInstance, which calls the use case constructor. Nothing is cached
 * here, so every get() calls all four providers again and returns a new use case.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConvertReadonlyEntryListToSectionHeaderUseCase_Factory implements Factory {
    /**
     * The providers are raw, so a provider that supplies the wrong kind of object is not caught in
     * create(); it fails with a ClassCastException only when get() casts the value.
     */
    private final Provider zonedDateFormatterProvider;
    private final Provider glucoseConcentrationZoneDetectorProvider;
    private final Provider getLogEntryDayHeaderStatsProvider;
    private final Provider getClusterDayHeaderStatsProvider;

    private ConvertReadonlyEntryListToSectionHeaderUseCase_Factory(Provider zonedDateFormatterProvider, Provider glucoseConcentrationZoneDetectorProvider, Provider getLogEntryDayHeaderStatsProvider, Provider getClusterDayHeaderStatsProvider) {
        this.zonedDateFormatterProvider = zonedDateFormatterProvider;
        this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
        this.getLogEntryDayHeaderStatsProvider = getLogEntryDayHeaderStatsProvider;
        this.getClusterDayHeaderStatsProvider = getClusterDayHeaderStatsProvider;
    }

    /**
     * Providers must be passed in constructor order: formatter, zone detector, log entry stats,
     * then cluster stats. Because the type is raw, swapping two providers still compiles and
     * breaks only at get().
     */
    public static ConvertReadonlyEntryListToSectionHeaderUseCase_Factory create(Provider zonedDateFormatterProvider, Provider glucoseConcentrationZoneDetectorProvider, Provider getLogEntryDayHeaderStatsProvider, Provider getClusterDayHeaderStatsProvider) {
        return new ConvertReadonlyEntryListToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, glucoseConcentrationZoneDetectorProvider, getLogEntryDayHeaderStatsProvider, getClusterDayHeaderStatsProvider);
    }

    /**
     * Callers that already hold the four dependencies can build the use case directly through this
     * method, without any providers; get() ends here too.
     */
    public static ConvertReadonlyEntryListToSectionHeaderUseCase newInstance(ZonedDateTimeFormatter zonedDateTimeFormatter, GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector, GetLogEntryDayHeaderStatsUseCase getLogEntryDayHeaderStatsUseCase, GetClusterDayHeaderStatsUseCase getClusterDayHeaderStatsUseCase) {
        return new ConvertReadonlyEntryListToSectionHeaderUseCase(zonedDateTimeFormatter, glucoseConcentrationZoneDetector, getLogEntryDayHeaderStatsUseCase, getClusterDayHeaderStatsUseCase);
    }

    @Override
    public ConvertReadonlyEntryListToSectionHeaderUseCase get() {
        return newInstance((ZonedDateTimeFormatter) this.zonedDateFormatterProvider.get(), (GlucoseConcentrationZoneDetector) this.glucoseConcentrationZoneDetectorProvider.get(), (GetLogEntryDayHeaderStatsUseCase) this.getLogEntryDayHeaderStatsProvider.get(), (GetClusterDayHeaderStatsUseCase) this.getClusterDayHeaderStatsProvider.get());
    }
}

/*
 * Converts a date to epoch seconds at its GMT midnight; 1970-01-02 gives 86400.
 */
package com.meldalio.logbook.feature.report.usecase

import java.time.LocalDate
import java.time.ZoneId

internal class GenerateDateForReportDownloadUseCase() {
    operator fun invoke(localDate: LocalDate): Long {
        return localDate.atStartOfDay(ZoneId.of("GMT")).toEpochSecond()
    }
}

package com.meldalio.logbook.feature.report.usecase.generate

import java.time.LocalDate
import java.time.ZoneId

/**
 * Generates a GMT epoch second timestamp for the start of the given date
 */
internal class GenerateDateForReportDownloadUseCase {

    operator fun invoke(localDate: LocalDate): Long {
        // Returns epoch seconds at midnight GMT, not millis. For example, 1970-01-02 gives 86400.
        return localDate
            .atStartOfDay(ZoneId.of("GMT"))
            .toEpochSecond()
    }

}

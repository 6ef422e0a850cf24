/*
 * Builds the report's file name from a fixed prefix, a localized name string, the current date and
 * time and the format's file extension. The result has the shape
 * ExampleApp_<name>_<yyyy-MM-dd>-<HH-mm>.<extension>.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

internal class GenerateReportFileNameUseCase(
    private val currentTimeProvider: CurrentTimeProvider,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(format: ReportFormat): String {
        val reportNameWithDate =
            "ExampleApp_${resourceProvider.getString(R.string.reportExportFileNameWithoutExtension)}"
        // Date, time and time zone all come from the injected clock, so a fixed clock gives a
        // fixed name.
        val zonedDateTime = ZonedDateTime.now(currentTimeProvider.getClock())
        val withDate = reportNameWithDate + "_" + zonedDateTime.toLocalDate().format(FILE_DATE_FORMATTER)
        val withTime = withDate + "-" + zonedDateTime.toLocalTime().format(FILE_TIME_FORMATTER)
        return "$withTime.${format.fileExtension}"
    }

    companion object {
        val FILE_DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE

        /**
         * Zero-padded hour and minute joined by '-', with no seconds, so two reports made in the
         * same minute get the same name.
         */
        val FILE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral('-')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter()
    }
}

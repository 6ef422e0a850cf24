/*
 * Builds the download file name for a report from a localized base name, an optional sub-type and
 * the current clock time. invoke dispatches on the report format. The logbook branch uses only the
 * base name, while the CGM branch adds a sub-type taken from a second localized string. Both
 * branches go through buildFileName, which reads the injected clock via getCurrentDateTimeString
 * and appends the lowercased extension name.
 */
package com.meldalio.logbook.feature.report.usecase.generate

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.ReportFormat.CgmReportFormat
import com.meldalio.logbook.feature.report.ReportFormat.LogbookReportFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

internal class GenerateReportFileNameUseCase(
    private val currentTimeProvider: CurrentTimeProvider,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * ReportFormat.
     */
    internal operator fun invoke(format: ReportFormat): String =
        when (format) {
            is LogbookReportFormat -> getFileNameForLogbookReport(format)
            is CgmReportFormat -> getFileNameForCgmReport(format)
        }

    private fun getFileNameForLogbookReport(
        reportFormat: LogbookReportFormat,
    ) = buildFileName(
        reportType = resourceProvider.getString(R.string.reportExportFileNameWithoutExtension),
        fileExtension = reportFormat.fileExtension.name,
    )

    private fun getFileNameForCgmReport(
        reportFormat: CgmReportFormat,
    ): String {
        val baseFileName = resourceProvider.getString(R.string.reportExportFileNameWithoutExtension)
        // Agp maps to the glucose-profile string and Pattern to the patterns string; with no else
        // branch, every CgmReportFormat needs an entry here.
        val subType = when (reportFormat) {
            CgmReportFormat.Agp -> resourceProvider.getString(R.string.CGM_glucoseProfile)
            CgmReportFormat.Pattern -> resourceProvider.getString(R.string.CGM_patterns)
        }
        // Only plain spaces become underscores after lowercasing, e.g. "Glucose Profile" yields
        // "glucose_profile"; other whitespace is kept.
        return buildFileName(
            reportType = baseFileName,
            reportSubType = subType.lowercase().replace(' ', '_'),
            fileExtension = reportFormat.fileExtension.name,
        )

    }

    // expected format: meldaLio_<ReportType>_<YYYY-MM-DD>-<HH-mm>.<extension>
    // for sub-type reports: meldaLio_<ReportType>_<SubType>_<YYYY-MM-DD>-<HH-mm>.<extension>
    private fun buildFileName(
        reportType: String,
        reportSubType: String? = null,
        fileExtension: String,
    ): String {
        val currentDateTimeString = getCurrentDateTimeString()
        // A null sub-type adds nothing, so logbook names have a single underscore between the type
        // and the timestamp.
        val formattedReportSubType = reportSubType?.let { "_$it" } ?: ""
        return buildString {
            append("meldaLio_")
            append(reportType)
            append(formattedReportSubType)
            append("_")
            append(currentDateTimeString)
            append(".")
            // The extension name is lowercased, e.g. PDF becomes pdf.
            append(fileExtension.lowercase())
        }
    }

    private fun getCurrentDateTimeString(): String {
        // Both the instant and the zone come from the injected clock, so the printed wall time
        // follows that clock's zone rather than the device default.
        val now = ZonedDateTime.ofInstant(
            Instant.now(currentTimeProvider.getClock()),
            currentTimeProvider.getClock().zone,
        )
        // The date and time are joined by a hyphen, e.g. a time of 9:07 appends "-09-07" after the
        // ISO date.
        return now.toLocalDate().format(FILE_DATE_FORMATTER) +
            "-" +
            now.toLocalTime().format(FILE_TIME_FORMATTER)
    }

    /**
     * DateTimeFormatter instances are immutable, so these shared formatters serve every call. The
     * time formatter zero-pads the 24-hour hour and the minute to two digits each.
     */
    companion object {

        /**
         * Corresponds to ISO (yyyy-MM-dd)
         */
        internal val FILE_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        /**
         * Custom variation for ISO, like HH-mm
         */
        internal val FILE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral('-')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter()
    }
}

/*
 * Maps each report format the app offers to the report HTTP service's matching format constant,
 * one to one.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.remote.ReportHttpService
import javax.inject.Inject

class GenerateFormatForReportDownloadUseCase @Inject constructor() {

    operator fun invoke(format: ReportFormat): ReportHttpService.Format {
        // As an expression, this when must cover every ReportFormat value, so a new value fails to
        // compile until it gets a branch here.
        return when (format) {
            ReportFormat.PDF -> ReportHttpService.Format.PDF
            ReportFormat.CSV -> ReportHttpService.Format.CSV
            ReportFormat.CSV_SMARTPIX -> ReportHttpService.Format.CSV_SMARTPIX
            ReportFormat.XLSX -> ReportHttpService.Format.XLSX
        }
    }
}

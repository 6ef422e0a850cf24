/*
 * Reduces the first weekday of the resource provider's locale to one of the two values the report
 * service accepts.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.remote.ReportHttpService
import com.meldalio.resources.tools.ResourceProvider
import java.time.DayOfWeek
import java.time.temporal.WeekFields

internal class GenerateFirstDayOfWeekForReportDownloadUseCase(
    private val resourceProvider: ResourceProvider
) {
    operator fun invoke(): ReportHttpService.FirstDayOfWeek {
        val platformFirstDayOfWeek = WeekFields.of(resourceProvider.locale)
            .firstDayOfWeek
        // Only Sunday maps to Sunday; any other start day, such as Saturday, becomes Monday.
        return if (platformFirstDayOfWeek == DayOfWeek.SUNDAY) {
            ReportHttpService.FirstDayOfWeek.Sunday
        } else {
            ReportHttpService.FirstDayOfWeek.Monday
        }
    }
}

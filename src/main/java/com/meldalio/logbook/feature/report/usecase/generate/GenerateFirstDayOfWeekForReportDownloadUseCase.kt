package com.meldalio.logbook.feature.report.usecase.generate

import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.resources.tools.ResourceProvider
import java.time.DayOfWeek
import java.time.temporal.WeekFields

// Locales that use Sunday as the first day of the week map to Sunday,
// all the others map to Monday.
class GenerateFirstDayOfWeekForReportDownloadUseCase(
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(): LogbookReportHttpService.FirstDayOfWeek {
        val defaultLocale = resourceProvider.locale
        // WeekFields uses the locale's rules. Any first day other than Sunday, Saturday included,
        // is sent as Monday.
        val firstDay = WeekFields.of(defaultLocale).firstDayOfWeek
        return if (firstDay == DayOfWeek.SUNDAY) {
            LogbookReportHttpService.FirstDayOfWeek.Sunday
        } else {
            LogbookReportHttpService.FirstDayOfWeek.Monday
        }
    }
}

package com.meldalio.logbook.feature.report.usecase.generate

import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.resources.tools.ResourceProvider

// Japanese and Thai locales get their own calendars, all others use the Gregorian one
class GenerateCalendarTypeForReportDownloadUseCase(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Only the language is matched, so Japanese or Thai in any region picks its calendar. Every
     * other language falls back to Gregorian.
     */
    operator fun invoke(): LogbookReportHttpService.CalendarType =
        when (resourceProvider.locale.language) {
            "ja" -> LogbookReportHttpService.CalendarType.JAPANESE
            "th" -> LogbookReportHttpService.CalendarType.BUDDHIST
            else -> LogbookReportHttpService.CalendarType.GREGORIAN
        }
}

package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.remote.ReportHttpService
import com.meldalio.resources.tools.ResourceProvider

class GenerateCalendarTypeForReportDownloadUseCase(
    private val resourceProvider: ResourceProvider,
) {

    // Japanese and Thai locales get their own calendar, all others fall back to Gregorian
    operator fun invoke(): ReportHttpService.CalendarType {
        // Only the language code is compared, so the country is ignored and every "ja" locale gets
        // the Japanese calendar.
        val language = resourceProvider.locale.language
        return when (language) {
            "ja" -> ReportHttpService.CalendarType.JAPANESE
            "th" -> ReportHttpService.CalendarType.BUDDHIST
            else -> ReportHttpService.CalendarType.GREGORIAN
        }
    }
}

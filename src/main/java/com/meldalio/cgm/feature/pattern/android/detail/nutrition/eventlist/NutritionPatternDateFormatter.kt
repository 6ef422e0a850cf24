/*
 * Formats a calendar date for the event list as today, yesterday or a locale-dependent day and
 * month. format passes the date to the shared TimeFormatter with a style whose entries compare it
 * with the device's current date. The last entry uses DayMonthFormatter, which asks Android for
 * the best pattern for a day-month skeleton.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import android.text.format.DateFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.android.configuration.TodayOnly
import com.meldalio.time.format.android.configuration.YesterdayOnly
import com.meldalio.time.format.android.configuration.appliesIfLocalDate
import com.meldalio.time.format.android.configuration.dateConfiguration
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.DateFormatter
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle

internal class NutritionPatternDateFormatter(
    private val timeFormatter: TimeFormatter
) {

    fun format(date: LocalDate): String {
        return timeFormatter.formatLocalDate(date, NutritionPatternDateFormattingStyle)
    }

    object NutritionPatternDateFormattingStyle :
        FormattingStyle.ExternalFormattingStyle<AppliesIfPredicate.AppliesIfLocalDate> {
        override val formatterConfiguration = dateConfiguration {
            entries {
                entry {
                    // CurrentTime is read on each call, so the label moves to yesterday once the
                    // device passes midnight.
                    appliesIfLocalDate { date -> CurrentTime.nowZonedDateTime.toLocalDate() == date }
                    appliedFormatter = TodayOnly
                }
                entry {
                    appliesIfLocalDate { date -> CurrentTime.nowZonedDateTime.minusDays(1).toLocalDate() == date }
                    appliedFormatter = YesterdayOnly
                }
                entry {
                    // This predicate accepts every date, including today and yesterday.
                    appliesIfLocalDate { true }
                    appliedFormatter = DayMonthFormatter
                }
            }
        }
    }

    object DayMonthFormatter : DateFormatter() {
        override fun toString(date: LocalDate, resourceProvider: ResourceProvider): String {
            // The skeleton only names the fields. Android orders them and picks separators for the
            // locale, for example month first in US English.
            val pattern = DateFormat.getBestDateTimePattern(resourceProvider.locale, DAY_MONTH_PATTERN_SKELETON)
            // DecimalStyle makes the digits follow the same locale as the pattern.
            return date.format(DateTimeFormatter.ofPattern(pattern, resourceProvider.locale).withDecimalStyle(DecimalStyle.of(resourceProvider.locale)))
        }
    }

    private companion object {
        private const val DAY_MONTH_PATTERN_SKELETON = "d/M"
    }
}

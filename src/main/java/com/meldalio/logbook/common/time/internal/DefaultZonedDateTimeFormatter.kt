/*
 * Turns zoned date-times into display text for times, log entries and day headers. The constructor
 * builds the three formatters once, choosing 24-hour or 12-hour patterns from the format
 * provider's setting and the resource provider's locale. Entry and header formatting each decide
 * between today, yesterday or an older date. Fixed labels come from the resources, and older dates
 * are handed to the local date formatter.
 */
package com.meldalio.logbook.common.time.internal

import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.isToday
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.core.extensions.withCurrentTimeZone

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DecimalStyle

class DefaultZonedDateTimeFormatter @Inject constructor(
    private val dateTimeFormatProvider: DateTimeFormatProvider,
    resourceProvider: ResourceProvider,
    private val resources: DateTimeFormatterResources,
    private val localDateFormatter: LocalDateFormatter,
) : ZonedDateTimeFormatter {

    /**
     * In 24-hour mode "H:mm" gives, for example, 14:05 with no leading zero before single-digit
     * hours. Otherwise "h:mm a" gives 2:05 PM, with the marker text depending on the locale.
     */
    private val timeFormatter = getTimeFormatterBy(
        if (dateTimeFormatProvider.is24HourFormat) PATTERN_TIME_LEADING_ZERO else PATTERN_TIME_WITH_DAY_PERIOD,
        resourceProvider.locale
    )
    /**
     * Same as the time formatter, but the 12-hour pattern drops the marker (2:05). Callers can
     * obtain the marker separately through getDayPeriodMarker.
     */
    private val timeFormatterWithoutDayPeriod = getTimeFormatterBy(
        if (dateTimeFormatProvider.is24HourFormat) PATTERN_TIME_LEADING_ZERO else PATTERN_TIME,
        resourceProvider.locale
    )
    /**
     * Formats only the day-period marker and, unlike the time formatters, has no locale decimal
     * style applied.
     */
    private val dayPeriodFormatter = DateTimeFormatter.ofPattern(PATTERN_TIME_DAY_PERIOD, resourceProvider.locale)

    /**
     * Today yields the time alone. Yesterday appends the yesterday label, and older dates append
     * the formatted date, each joined with " • ", for example "14:05 • " followed by the yesterday
     * label.
     */
    override fun formatCgmDateTime(dateTime: ZonedDateTime): String {
        return when {
            dateTime.isToday -> {
                formatTime(dateTime)
            }

            dateTime.isYesterday -> {
                val formattedTime = formatTime(dateTime)
                "$formattedTime • ${resources.yesterday}"
            }

            else -> {
                // The date is taken in the value's own zone, whereas formatDayHeaderDate re-zones
                // the value with withCurrentTimeZone first.
                val formattedDate = localDateFormatter.format(dateTime.toLocalDate())
                val formattedTime = formatTime(dateTime)
                "$formattedTime • $formattedDate"
            }
        }
    }

    override fun formatDayHeaderDate(dateTime: ZonedDateTime): String {
        return if (dateTime.isToday) {
            resources.today
        } else if (dateTime.isYesterday) {
            resources.yesterday
        } else {
            // The instant is re-zoned before the date is taken, so near midnight the header date
            // can differ from the date in the value's own zone.
            localDateFormatter.formatFull(dateTime.toInstant().withCurrentTimeZone.toLocalDate())
        }
    }

    override fun formatTime(dateTime: ZonedDateTime): String {
        return dateTime.format(timeFormatter)
    }

    /**
     * Applying DecimalStyle.of(locale) makes digits use the locale's zero digit and signs rather
     * than always ASCII.
     */
    private fun getTimeFormatterBy(pattern: String, locale: Locale): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
    }

    override fun formatTimeWithoutDayPeriod(dateTime: ZonedDateTime): String {
        return dateTime.format(timeFormatterWithoutDayPeriod)
    }

    /**
     * Reads the 24-hour setting on each call and returns an empty string when it is on.
     */
    override fun getDayPeriodMarker(dateTime: ZonedDateTime): String {
        return if (!dateTimeFormatProvider.is24HourFormat) {
            dateTime.format(dayPeriodFormatter)
        } else {
            ""
        }
    }

    companion object {
        private const val PATTERN_TIME = "h:mm"
        private const val PATTERN_TIME_DAY_PERIOD = "a"
        private const val PATTERN_TIME_LEADING_ZERO = "H:mm"
        private const val PATTERN_TIME_WITH_DAY_PERIOD = "h:mm a"
    }
}

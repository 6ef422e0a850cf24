/*
 * Turns date-times into logbook display strings, using the locale from ResourceProvider and the
 * clock style from DateTimeFormatProvider. Time formatters are fixed at construction. The
 * long-year and day-month formatters are built lazily, on first use, from Android's best pattern
 * for a skeleton. Today and yesterday come from string resources, and other dates go through the
 * injected LocalDateFormatter. gmtOffset supplies the suffix that formatWeekdayDateTimeGMTMedium
 * appends.
 */
package com.meldalio.logbook.common.time.android

import android.text.format.DateFormat
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import com.meldalio.time.core.extensions.isToday
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.core.extensions.totalOffset
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.time.format.android.configuration.DateAt
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.time.temporal.WeekFields

class DefaultZonedDateTimeFormatter(
    private val dateTimeFormatProvider: DateTimeFormatProvider,
    private val resourceProvider: ResourceProvider,
    private val localDateFormatter: LocalDateFormatter
) : ZonedDateTimeFormatter {

    /**
     * Android chooses the locale's preferred field order and separators for the skeleton, and HH
     * versus hh selects the 24- or 12-hour clock.
     */
    private val shortDateTimeWithLongYearPattern: String by lazy {
        if (dateTimeFormatProvider.is24HourFormat) {
            DateFormat.getBestDateTimePattern(resourceProvider.locale, "ddMMyyyy HH:mm")
        } else {
            DateFormat.getBestDateTimePattern(resourceProvider.locale, "ddMMyyyy hh:mm")
        }
    }

    /**
     * The skeleton asks only for day and month, and the returned pattern orders them the way the
     * locale does.
     */
    private val dayMonthFormatter: DateTimeFormatter by lazy {
        val bestPattern = DateFormat.getBestDateTimePattern(resourceProvider.locale, PATTERN_DAY_WITH_MONTH)
        bestPattern.getTimeFormatterBy()
    }

    private val shortDateTimeWithLongYearFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(shortDateTimeWithLongYearPattern, resourceProvider.locale)
            .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    }

    /**
     * is24HourFormat is read only once, here, so these formatters keep the clock style seen at
     * construction. At 21:05, 24-hour mode prints 21:05 and 12-hour mode prints 9:05 followed by
     * the locale's day-period marker.
     */
    private val timeFormatter = (
        if (dateTimeFormatProvider.is24HourFormat) {
            PATTERN_TIME_LEADING_ZERO
        } else {
            PATTERN_TIME_WITH_DAY_PERIOD
        }
        ).getTimeFormatterBy()

    /**
     * Like timeFormatter, but drops the day-period marker in 12-hour mode, so callers can place
     * getDayPeriodMarker separately.
     */
    private val timeFormatterWithoutDayPeriod = (
        if (dateTimeFormatProvider.is24HourFormat) {
            PATTERN_TIME_LEADING_ZERO
        } else {
            PATTERN_TIME
        }
        ).getTimeFormatterBy()

    private val dayPeriodFormatter = DateTimeFormatter.ofPattern(PATTERN_TIME_DAY_PERIOD, resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    private val shortDateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        .withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    /**
     * Today shows only the time. Yesterday adds a bullet and the yesterday label. Older values add
     * a bullet and the UI-style date of the value's own local date.
     */
    override fun formatCgmDateTime(dateTime: ZonedDateTime): String {
        return when {
            dateTime.isToday -> formatTime(dateTime)
            dateTime.isYesterday -> "${formatTime(dateTime)} ${'\u2022'} ${resourceProvider.getString(strings.logbookSectionHeaderYesterday)}"
            else -> "${formatTime(dateTime)} ${'\u2022'} ${localDateFormatter.format(dateTime.toLocalDate())}"
        }
    }

    override fun formatTime(dateTime: ZonedDateTime): String = dateTime.format(timeFormatter)

    override fun formatTimeWithoutDayPeriod(dateTime: ZonedDateTime): String = dateTime.format(timeFormatterWithoutDayPeriod)

    override fun formatShortDateTime(dateTime: ZonedDateTime): String = dateTime.format(shortDateTimeFormatter)

    override fun formatShortDateTimeWithLongYear(dateTime: ZonedDateTime): String = dateTime.format(shortDateTimeWithLongYearFormatter)

    /**
     * WeekFields.of(locale) decides the first day of the week and how many days the first week
     * needs, so the same date can fall in different weeks across locales.
     */
    override fun formatDateAsWeekOfYear(dateTime: LocalDateTime): String {
        return NumberFormat.getInstance(resourceProvider.locale).format(
            dateTime.get(
                WeekFields.of(
                    resourceProvider.locale
                )
                    .weekOfWeekBasedYear()
            )
        )
    }

    override fun formatDateAsDayAndMonth(dateTime: LocalDateTime): String {
        return dayMonthFormatter.format(dateTime)
    }

    /**
     * Unlike formatCgmDateTime, this fallback converts the instant into the current zone first, so
     * the header shows the local calendar day.
     */
    override fun formatDayHeaderDate(dateTime: ZonedDateTime): String {
        return when {
            dateTime.isToday -> resourceProvider.getString(strings.logbookSectionHeaderToday)
            dateTime.isYesterday -> resourceProvider.getString(strings.logbookSectionHeaderYesterday)
            else -> localDateFormatter.formatFull(dateTime.toInstant().withCurrentTimeZone.toLocalDate())
        }
    }

    override fun formatTime(localTime: LocalTime): String = localTime.format(timeFormatter)

    /**
     * There is no day period in 24-hour mode, so the marker is empty.
     */
    override fun getDayPeriodMarker(dateTime: ZonedDateTime): String {
        return if (dateTimeFormatProvider.is24HourFormat) {
            ""
        } else {
            dateTime.format(dayPeriodFormatter)
        }
    }

    /**
     * Empty when the value's zone is the current one. Otherwise an offset of -5 h 30 min gives the
     * resource prefix then -5:30, and +2 h gives the prefix then +2.
     */
    override fun gmtOffset(dateTime: ZonedDateTime): String {
        if (dateTime.isInCurrentTimeZone) {
            return ""
        }
        val duration = dateTime.totalOffset
        val gmtSignString = if (duration.isNegative) {
            GMT_NEGATIVE_SIGN
        } else {
            GMT_POSITIVE_SIGN
        }
        // The sign was taken separately, so the hours and minutes come from the absolute value.
        val hours = duration.abs().toHours()
        val minutes = duration.abs().minusHours(hours).toMinutes()
        return if (minutes == 0L) {
            "${resourceProvider.getString(strings.homescreen_logentrylist_gmt_offset)}$gmtSignString$hours"
        } else {
            "${resourceProvider.getString(strings.homescreen_logentrylist_gmt_offset)}$gmtSignString$hours:$minutes"
        }
    }

    /**
     * withZoneSameLocal keeps the wall-clock date and time but swaps in the current zone, so the
     * text shows the time as recorded. The offset is computed from the original value and appended
     * in parentheses only when non-blank.
     */
    override fun formatWeekdayDateTimeGMTMedium(dateTime: ZonedDateTime): String {
        val dateTimeZoneAtCurrentTimeZone = dateTime.withZoneSameLocal(CurrentTime.nowZonedDateTime.zone)
        val formatter = DateAt(com.meldalio.time.format.android.configuration.FormatStyle.DATE_WEEKDAY)
        val dateString = formatter.format(dateTimeZoneAtCurrentTimeZone, resourceProvider)
        val gmtOffset = gmtOffset(dateTime)
        return dateString.plus(
            if (gmtOffset.isBlank()) {
                gmtOffset
            } else {
                " (${gmtOffset})"
            }
        )
    }

    /**
     * Shared builder that gives each pattern formatter the provider's locale and its digit style.
     */
    private fun String.getTimeFormatterBy(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(this, resourceProvider.locale)
            .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    }

    companion object {
        private const val PATTERN_DAY_WITH_MONTH = "d/M"
        private const val PATTERN_TIME_LEADING_ZERO = "H:mm"
        private const val PATTERN_TIME = "h:mm"
        private const val PATTERN_TIME_WITH_DAY_PERIOD = "h:mm a"
        private const val PATTERN_TIME_DAY_PERIOD = "a"
        private const val GMT_POSITIVE_SIGN = "+"
        private const val GMT_NEGATIVE_SIGN = "-"
    }
}

/*
 * Turns a message timestamp into a short, locale-aware label. formatDateTime takes the first
 * bucket that matches: today, yesterday, this year, or older. Each bucket builds a skeleton from a
 * 12- or 24-hour time pattern and lets getBestDateTimePattern order it for the default locale.
 * isExpanded adds the time in every bucket except today, which always shows just the time. The
 * yesterday and year checks use CurrentTime's clock zone, while the today check uses
 * DateUtils.isToday.
 */
package com.meldalio.logbook.feature.coaching

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isYesterday
import java.time.Instant
import java.util.Locale

object MessageDateFormatter {

    private fun isThisYear(timeEpochMillis: Long): Boolean {
        // Compares calendar years in the clock zone, so 31 December 23:30 and 1 January of the
        // next year count as different years.
        return CurrentTime.nowZonedDateTime.year ==
            Instant.ofEpochMilli(timeEpochMillis).atZone(CurrentTime.clock.zone).year
    }

    private fun isYesterday(timeEpochMillis: Long): Boolean {
        return Instant.ofEpochMilli(timeEpochMillis)
            .atZone(CurrentTime.clock.zone)
            .isYesterday
    }

    fun formatDateTime(context: Context, timeEpochMillis: Long, isExpanded: Boolean): String {

        // The skeleton uses "H" for 24-hour and "h" for 12-hour. The locale's best pattern may add
        // an AM/PM marker to the 12-hour form.
        val time = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm"
        if (DateUtils.isToday(timeEpochMillis)) {
            return DateFormat.format(
                DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    time,
                ),
                timeEpochMillis,
            ).toString()
        } else if (isYesterday(timeEpochMillis)) {
            var date = context.getString(StringRes.string.logbookSectionHeaderYesterday)
            val formattedTime = DateFormat.format(
                DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    time,
                ),
                timeEpochMillis,
            )
            // When collapsed, only the yesterday label is returned, and formattedTime goes unused.
            if (isExpanded) {
                date += ", $formattedTime"
            }
            return date
        } else if (isThisYear(timeEpochMillis)) {
            if (isExpanded) {
                // With 24-hour time the skeleton is "dMMMH:mm", and the locale decides the order
                // of day, month and time.
                return DateFormat.format(
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMMM$time"),
                    timeEpochMillis,
                ).toString()
            } else {
                return DateFormat.format(
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMMM"),
                    timeEpochMillis,
                ).toString()
            }
        } else {
            if (isExpanded) {
                // Older timestamps add the year. The space in the skeleton does not fix the output
                // layout, because getBestDateTimePattern rearranges the fields.
                return DateFormat.format(
                    DateFormat.getBestDateTimePattern(
                        Locale.getDefault(),
                        "dMMMyyyy $time",
                    ),
                    timeEpochMillis,
                ).toString()
            } else {
                return DateFormat.format(
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMMMyyyy"),
                    timeEpochMillis,
                ).toString()
            }
        }
    }
}

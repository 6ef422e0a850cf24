package com.meldalio.android.util

import com.meldalio.time.core.CurrentTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

/**
 * Both values are epoch seconds of a midnight. The local one truncates wall-clock time in
 * CurrentTime's zone, so it usually differs from the UTC one.
 */
@Deprecated("Ambiguous API for usual calendar / timezone handling tasks. Manually convert/adjust timezones instead.")
internal object CalendarUtil {
    /** Start of today in current timezone. */
    @JvmStatic
    val dayStartLocal get() = CurrentTime.getNowZonedDateTime()
        .truncatedTo(ChronoUnit.DAYS)
        .toEpochSecond()

    /** Start of today in UTC timezone. */
    @JvmStatic
    val dayStartUtc
        get() = CurrentTime.getNowZonedDateTime()
            .withZoneSameInstant(ZoneOffset.UTC)
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochSecond()

    // The older companion stores an entry's time as "local epoch seconds": its wall-clock time in
    // the device's zone, counted as if it were UTC (date_of_entry_local). These convert to and from it.

    /** The calendar's wall-clock time in its own zone, as local epoch seconds. */
    @JvmStatic
    fun getEpochSecondInTimeZone(calendar: Calendar): Long =
        Math.floorDiv(calendar.timeInMillis + calendar.timeZone.getOffset(calendar.timeInMillis), 1000L)

    /** The local epoch day (local epoch seconds / one day) of the calendar's wall-clock time. */
    @JvmStatic
    fun getEpochDayInTimeZone(calendar: Calendar): Long =
        Math.floorDiv(getEpochSecondInTimeZone(calendar), SECONDS_PER_DAY)

    /** A calendar in the device's zone showing the wall-clock time of the given local epoch seconds. */
    @JvmStatic
    fun getCalendarInTimeZone(epochSecondLocal: Long): Calendar {
        val fields = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = epochSecondLocal * 1000 }
        return Calendar.getInstance().apply {
            clear()
            set(
                fields.get(Calendar.YEAR), fields.get(Calendar.MONTH), fields.get(Calendar.DAY_OF_MONTH),
                fields.get(Calendar.HOUR_OF_DAY), fields.get(Calendar.MINUTE), fields.get(Calendar.SECOND),
            )
        }
    }

    /** Whether the local epoch seconds fall on today's date in the device's zone; false for null. */
    @JvmStatic
    fun isTimeInRangeOfCurrentDay(epochSecondLocal: Long?): Boolean =
        epochSecondLocal != null &&
            Math.floorDiv(epochSecondLocal, SECONDS_PER_DAY) == getEpochDayInTimeZone(Calendar.getInstance())

    /**
     * The whole days left until the given expiration (epoch seconds, as the backend sends them),
     * counting a started day as one and never below 0; null when there is no expiration.
     */
    @JvmStatic
    fun getDayLeftFromTime(expirationEpochSecond: Long?): String? {
        if (expirationEpochSecond == null) return null
        val secondsLeft = expirationEpochSecond - CurrentTime.getNowZonedDateTime().toEpochSecond()
        return maxOf(0L, Math.floorDiv(secondsLeft + SECONDS_PER_DAY - 1, SECONDS_PER_DAY)).toString()
    }

    private const val SECONDS_PER_DAY = 24L * 60 * 60
}

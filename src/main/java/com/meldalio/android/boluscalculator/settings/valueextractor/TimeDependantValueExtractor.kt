package com.meldalio.android.boluscalculator.settings.valueextractor

import com.meldalio.android.boluscalculator.settings.TimeDependentValue
import java.util.Calendar
import java.util.Collections

class TimeDependantValueExtractor {

    /**
     * Extract the value that applies at the time of day of the given calendar from a
     * TimeDependentValue list.
     *
     * @param calendar
     * time to choose to extract the value from
     * @param timeDependentValueList
     * list containing the values per day time used as basis to get
     * the value from
     * @return the desired value from a time depending value list, if no entry covers the
     * time 0 is returned as default value
     */
    fun extractValueFromTime(calendar: Calendar, timeDependentValueList: MutableList<TimeDependentValue>): Double {
        // This sorts the caller's list in place.
        Collections.sort(timeDependentValueList)
        // Seconds since midnight, e.g. 13:30:15 gives 48615.
        val timeFromDayInSecond = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(
            Calendar.MINUTE
        ) * 60 + calendar.get(Calendar.SECOND)

        val currentTimeDependantValues = timeDependentValueList.filter {
            // The start is inclusive and the end exclusive, so a boundary second belongs to the
            // next entry.
            timeFromDayInSecond >= it.startTimeFromDayInSecond && timeFromDayInSecond < it.endTimeFromDayInSecond
        }

        val result: TimeDependentValue
        if (!currentTimeDependantValues.isEmpty()) {
            // If entries overlap, the first one in sorted order wins.
            result = currentTimeDependantValues[0]
        } else {
            result = TimeDependentValue(0, 0, 0.0)
        }

        return result.value
    }

    // ---------- convert day in second calculations methods ----------

    fun getCalendarFromDaySeconds(daySeconds: Int): Calendar {
        val cal = Calendar.getInstance()
        val hour: Int
        val minute: Int
        val second: Int
        // The hour wraps modulo 24, so 90000 gives 01:00:00. The date and milliseconds come from
        // the current time.
        hour = daySeconds / (60 * 60) % 24
        minute = daySeconds / 60 % 60
        second = daySeconds % 60
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, second)

        return cal
    }
}

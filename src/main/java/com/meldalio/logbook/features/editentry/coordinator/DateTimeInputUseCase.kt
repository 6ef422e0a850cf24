/*
 * Holds a user-picked date and time that starts at the current local time. New dates or times are
 * accepted only when the result is not later than now. Each setter returns whether the value was
 * taken, and leaves it unchanged otherwise.
 */
package com.meldalio.logbook.features.editentry.coordinator

import com.meldalio.time.core.CurrentTime
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime

class DateTimeInputUseCase {

    var inputDateTime: LocalDateTime = getCurrentLocalDateTime()

    private fun getCurrentLocalDateTime(): LocalDateTime {
        return CurrentTime.getNowZonedDateTime().toLocalDateTime()
    }

    /**
     * Keeps the current time of day, so picking tomorrow is always rejected and returns false.
     */
    fun setDate(localDate: LocalDate): Boolean {
        val newTime = localDate.atTime(inputDateTime.toLocalTime())
        val isValid = newTime <= getCurrentLocalDateTime()
        if (isValid) inputDateTime = newTime
        return isValid
    }

    /**
     * An out-of-range value, e.g. hour 24, makes withHour throw, which returns false. A result
     * exactly equal to now is accepted.
     */
    fun setTime(hour: Int, minute: Int): Boolean {
        val newTime = try {
            // second and nanosecond are always set to 0
            inputDateTime
                .withMinute(minute)
                .withHour(hour)
                .withSecond(0)
                .withNano(0)
        } catch (e: DateTimeException) {
            return false
        }

        val isValid = newTime <= getCurrentLocalDateTime()
        if (isValid) inputDateTime = newTime
        return isValid
    }
}

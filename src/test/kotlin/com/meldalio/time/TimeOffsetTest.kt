/*
 * Checks that a time offset can be read in another unit and compared across units. It also checks
 * that adding it to a date-time moves the date-time by that amount.
 */
package com.meldalio.time

import com.meldalio.time.core.unit.HourOffset
import com.meldalio.time.core.unit.MinuteOffset
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeOffsetTest {

    @Test
    fun offsetIsReadInOtherUnitsAndComparedInItsOwn() {
        // 2 hours read in minutes is 120.
        assertEquals(120L, HourOffset(2).get(ChronoUnit.MINUTES))
        // 60 minutes and 1 hour compare as equal.
        assertEquals(0, MinuteOffset(60).compareTo(HourOffset(1)))
        // Adding a 2-hour offset to midnight gives 02:00 on the same day.
        assertEquals(
            LocalDateTime.of(2024, 1, 1, 2, 0),
            LocalDateTime.of(2024, 1, 1, 0, 0).plus(HourOffset(2)),
        )
    }
}

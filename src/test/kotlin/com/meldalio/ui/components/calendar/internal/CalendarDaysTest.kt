/*
 * Checks that a German-locale month grid starts on the month's first day and is padded to whole
 * weeks, with the padding days marked out of range.
 */
package com.meldalio.ui.components.calendar.internal

import android.app.Application
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarViewLocale
import com.meldalio.ui.components.calendar.DateSelection
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarDaysTest {

    @Test
    fun monthIsFilledToWholeWeeksWithOutOfRangeDaysOfTheNextMonth() {
        val config = CalendarConfig(
            calendarViewLocale = CalendarViewLocale.Java(Locale.GERMANY),
            zoneId = ZoneOffset.UTC,
            dateSelection = DateSelection(LocalDate.of(2021, 3, 1), LocalDate.of(2021, 3, 31)),
        )
        // March 2021 starts on a Monday and ends on Wednesday 31, so no days come before it and
        // Thursday to Sunday of April complete the fifth week: 31 + 4 = 35.
        val days = config.generateMonthlyCalendarDays(LocalDate.of(2021, 3, 15))

        assertEquals(35, days.size)
        assertEquals(LocalDate.of(2021, 3, 1), days.first().day)
        assertEquals(LocalDate.of(2021, 4, 4), days.last().day)
        // The selection covers exactly March, so here days outside the month and days outside the
        // selection are the same days.
        assertFalse(days.take(31).any { it.isOutOfRange })
        assertTrue(days.drop(31).all { it.isOutOfRange })
    }
}

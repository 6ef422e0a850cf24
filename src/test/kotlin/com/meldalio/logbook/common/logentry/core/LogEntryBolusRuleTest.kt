/*
 * Checks how LogEntry treats its pump bolus: a zero amount counts as no bolus and leaves an
 * otherwise empty entry empty, while a non-zero amount makes it a bolus entry.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZonedDateTime

class LogEntryBolusRuleTest {

    /**
     * Only the pump bolus is given and every other field keeps its default, so the bolus alone
     * decides hasBolus and isEmpty.
     */
    private fun entry(bolusPump: FixedPointNumber) =
        LogEntry(id = "entry", dateTime = ZonedDateTime.parse("2026-03-01T08:00Z"), createdTime = null, bolusPump = bolusPump)

    @Test
    fun `a pump bolus of zero units is no bolus and leaves the entry empty`() {
        val entry = entry(FixedPointNumber.fromFloat(0f))
        assertFalse(entry.hasBolus)
        assertTrue(entry.isEmpty())
    }

    @Test
    fun `a non-zero pump bolus makes a bolus entry`() {
        val entry = entry(FixedPointNumber.fromFloat(1.5f))
        assertTrue(entry.hasBolus)
        assertFalse(entry.isEmpty())
    }
}

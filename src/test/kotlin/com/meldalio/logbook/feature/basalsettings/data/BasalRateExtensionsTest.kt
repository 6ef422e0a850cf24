/*
 * Checks that 0.5 U over 30 minutes converts to 1.0 U/h, and that 1.0 U/h over 30 minutes converts
 * back to 0.5 U, with every value in micro-units.
 */
package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.datatype.number.FixedPointNumber
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

class BasalRateExtensionsTest {

    @Test
    fun halfAUnitOverHalfAnHourIsOneUnitPerHourAndBack() {
        val halfUnit = FixedPointNumber.ofMicro(500_000)
        val perHour = (halfUnit to Duration.ofMinutes(30)).insulinUnitsPerHour!!
        assertEquals(1_000_000, perHour.toIntMicro())
        assertEquals(500_000, unitsPerHourToTotalUnitsDelivered(perHour, Duration.ofMinutes(30)).toIntMicro())
    }
}

/*
 * Fills a CalibrationBuffer of size 2 and checks what it does with one more calibration. It
 * replaces the first failed calibration, and when every held calibration succeeded it throws
 * IllegalStateException. calibration(n, failed) builds a timed record at runtime n * 1000 with
 * record number n, marked as rejected when failed is true.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.feature.SampleLocation
import com.meldalio.bluecandy.service.cgm.feature.Type
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.CalibrationStatus
import com.meldalio.bluecandy.service.cgm.server.time.Runtime
import com.meldalio.bluecandy.service.cgm.server.time.Timed
import com.meldalio.datatype.safety.SafeMeasurement
import org.junit.Assert.assertEquals
import org.junit.Test

class CalibrationBufferTest {

    private fun calibration(number: Int, failed: Boolean) = Timed(
        Runtime(number * 1000L),
        Calibration(
            SafeMeasurement.Invalid, TimeOffset(0u), SampleLocation.SUBCUTANEOUS_TISSUE,
            Type.INTERSTITIAL_FLUID_ISF, TimeOffset(0u), number.toUShort(),
            if (failed) setOf(CalibrationStatus.CALIBRATION_DATA_REJECTED) else setOf(),
        )
    )

    @Test
    fun fullBufferReplacesTheFirstFailedCalibrationAndRefusesWhenAllSucceeded() {
        // Size 2 holds the sentinel plus two calibrations.
        val full = CalibrationBuffer(2) + calibration(1, failed = false) + calibration(2, failed = true)
        // Record 2 is the only failed one, so record 3 takes its place and the size stays 3.
        val replaced = full + calibration(3, failed = false)
        assertEquals(3, replaced.size)
        // Index 2 now holds record 3.
        assertEquals(3.toUShort(), replaced.get(2).value.dataRecordNumber)

        // Records 1 and 3 both succeeded, so none of them can be replaced.
        val result = runCatching { replaced + calibration(4, failed = false) }
        // The exact class is compared, so a subclass of IllegalStateException would fail this
        // check.
        assertEquals(IllegalStateException::class, result.exceptionOrNull()!!::class)
    }
}

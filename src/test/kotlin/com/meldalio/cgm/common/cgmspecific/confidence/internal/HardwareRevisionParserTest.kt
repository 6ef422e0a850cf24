/*
 * Parses hardware revision strings. A simulator string yields its own warm-up and a two-step
 * calibration plan. A plain revision falls back to CgmConfiguration's production warm-up and plan
 * constants.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibration
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt
import org.junit.Assert.assertEquals
import org.junit.Test

class HardwareRevisionParserTest {
    // A simulator revision carries its own warm-up and plan; any other revision gets production's.
    @Test
    fun simulatorRevisionGivesItsWarmupAndPlanOtherRevisionsProduction() {
        // "30" becomes the warm-up; "i60|15" becomes a calibration due 60 after insertion with 15,
        // and "c720|10" one due 720 after the last successful calibration with 10, in that order.
        val simulator = HardwareRevisionParser.parse("Sim-30-i60|15-c720|10")
        assertEquals(TimeOffset(30u), simulator.warmupDuration)
        assertEquals(
            CalibrationPlan(
                listOf(
                    PlannedCalibration(PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(60u)), 15u),
                    PlannedCalibration(PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(720u)), 10u),
                ),
            ),
            simulator.calibrationPlan,
        )

        val production = HardwareRevisionParser.parse("1.0")
        assertEquals(CgmConfiguration.PRODUCTION_WARMUP_DURATION, production.warmupDuration)
        assertEquals(CgmConfiguration.PRODUCTION_CALIBRATION_PLAN, production.calibrationPlan)
    }
}

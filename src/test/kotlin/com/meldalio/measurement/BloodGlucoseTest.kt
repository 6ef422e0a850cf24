/*
 * Checks that a glucose value compares equal, and orders correctly, whichever unit it was built
 * from.
 */
package com.meldalio.measurement

import com.meldalio.measurement.bloodglucose.BloodGlucose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BloodGlucoseTest {

    @Test
    fun equalValuesInDifferentUnitsAreEqual() {
        val mgDl = BloodGlucose.fromMgDl(180.0)
        // 180 × 0.0554994394556615 ≈ 9.99 mmol/L, the same amount as 180 mg/dL.
        val mmolL = BloodGlucose.fromMmolL(180.0 * 0.0554994394556615)

        assertEquals(mgDl, mmolL)
        assertEquals(180.0, mmolL.toMgDL().value, 1e-9)
        // 70 mg/dL ≈ 3.88 mmol/L, so it must order below 4.0 mmol/L.
        assertTrue(BloodGlucose.fromMgDl(70) < BloodGlucose.fromMmolL(4.0))
    }
}

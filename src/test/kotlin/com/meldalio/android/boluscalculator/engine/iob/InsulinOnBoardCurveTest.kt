/*
 * Checks the remaining-insulin curve looked up for the key "bolus.humalog". For 10 units, a second
 * argument of 0.0 leaves all 10 units, 0.15 leaves just over 9, and 1.0 leaves none.
 */
package com.meldalio.android.boluscalculator.engine.iob

import com.meldalio.android.boluscalculator.engine.iob.insulinbehavior.IOBInsulinBehavior
import org.junit.Assert.assertEquals
import org.junit.Test

class InsulinOnBoardCurveTest {

    private val curve = IOBInsulinBehavior.getInsulinBehavior("bolus.humalog")

    @Test
    fun `remaining insulin is interpolated between the percentiles of the curve`() {
        assertEquals(9.000755, curve.remainingInsulin(10.0, 0.15), 1e-9)
        assertEquals(10.0, curve.remainingInsulin(10.0, 0.0), 1e-9)
    }

    @Test
    fun `nothing remains once the active duration has passed`() {
        // The tolerance here is 0.0, so the result must be exactly zero, not merely close to it.
        assertEquals(0.0, curve.remainingInsulin(10.0, 1.0), 0.0)
    }
}

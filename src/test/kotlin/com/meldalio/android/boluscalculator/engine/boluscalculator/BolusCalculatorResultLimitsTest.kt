/*
 * Checks the upper limit that BolusCalculatorResultValidator puts on the meal bolus. A result of
 * 500.5 units must give exactly one RESULT_OUT_OF_RANGE error, while 500.0 must still be valid, so
 * the bound is inclusive.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.settings.BolusCalculatorEngineSettings
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BolusCalculatorResultLimitsTest {

    private val engineSettings = BolusCalculatorEngineSettings(
        120.0, 30.0, 10.0, "bolus.humalog", 14400.0, 0.5, "type1", 70.0, 10, "g", "mg/dL", true,
    )

    /**
     * The meal amount fills the second and third constructor arguments and the other amounts are
     * zero, so only the meal bolus can reach the limit.
     */
    private fun result(meal: Double) =
        BolusCalculatorResult(0.0, meal, meal, 0.0, 0.0, BolusCalculatorSettings(), engineSettings)

    @Test
    fun `a meal bolus above 500 units is out of range`() {
        val validation = BolusCalculatorResultValidator(result(500.5)).validate()
        assertEquals(listOf(ValidationErrorCode.RESULT_OUT_OF_RANGE), validation.validationErrors.map { it.validationErrorCode })
        assertTrue(BolusCalculatorResultValidator(result(500.0)).validate().isValid)
    }
}

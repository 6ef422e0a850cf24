/*
 * Checks that nullIncorrectValues clears the settings whose values fall outside their allowed
 * range and keeps the valid ones. Here maxBolus 500 and gramsPerUnit 99 must both come back null,
 * while the MG_DL unit is left as given.
 */
package com.meldalio.android.boluscalculator.common.settings.core.extensions

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NullIncorrectValuesTest {

    @Test
    fun outOfRangeValuesAreClearedAndValidOnesKept() {
        val settings = TransientBolusCalculatorSettings(
            bloodSugarUnit = BloodSugarUnit.MG_DL,
            maxBolus = 500,
            gramsPerUnit = 99
        ).nullIncorrectValues()

        assertNull(settings.maxBolus)
        assertNull(settings.gramsPerUnit)
        assertEquals(BloodSugarUnit.MG_DL, settings.bloodSugarUnit)
    }
}

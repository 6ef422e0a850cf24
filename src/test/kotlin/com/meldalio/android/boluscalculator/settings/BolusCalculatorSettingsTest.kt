/*
 * Checks that BolusCalculatorSettings equality and hashCode ignore lastSetDateEpoch. They also
 * compare the JSON target map, the hypo value and the selected insulins by content, not by how
 * they are written or in what order they appear.
 */
package com.meldalio.android.boluscalculator.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class BolusCalculatorSettingsTest {

    @Test
    fun settingsThatDifferOnlyInTheirSetDateHaveTheSameHashCode() {
        val first = BolusCalculatorSettings(hypo = 70, lastSetDateEpoch = 1_700_000_000L)
        // The two epochs differ by 86,400, one day in seconds.
        val second = BolusCalculatorSettings(hypo = 70, lastSetDateEpoch = 1_700_086_400L)

        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }

    @Test
    fun equalSettingsInAnotherFormHaveTheSameHashCode() {
        val first = BolusCalculatorSettings(
            timeDependentBloodGlucoseTargetGsonString = "{\"0\":100.0}",
            hypo = 70,
            selectedInsulins = mutableListOf("a", "b")
        )
        // The whitespace, 100 against 100.0, 70 against 70.0 and the list order all differ, yet
        // both equality and hashCode must match.
        val second = BolusCalculatorSettings(
            timeDependentBloodGlucoseTargetGsonString = "{ \"0\": 100 }",
            hypo = 70.0,
            selectedInsulins = mutableListOf("b", "a")
        )

        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }
}

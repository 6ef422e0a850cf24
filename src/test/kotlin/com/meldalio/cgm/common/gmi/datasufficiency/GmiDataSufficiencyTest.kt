/*
 * Checks that the ninety-day GMI period asks for exactly one day-percentage rule covering all 90
 * days.
 */
package com.meldalio.cgm.common.gmi.datasufficiency

import com.meldalio.cgm.common.datasufficiency.rules.DayPercentageRule
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import org.junit.Assert.assertEquals
import org.junit.Test

class GmiDataSufficiencyTest {
    @Test
    fun dataWindowSpansTheWholeCalculationPeriod() {
        // The two sets must be equal, so an extra or differently sized rule fails the test.
        assertEquals(
            setOf(DayPercentageRule(90L)),
            GmiDataSufficiency(GmiCalculationPeriod.NINETY_DAYS).rules,
        )
    }
}

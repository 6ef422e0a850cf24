/*
 * Checks that InsulinConverters stores a FixedPointNumber of 29 hundredths as the integer 29
 * rather than 28.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import org.junit.Assert.assertEquals
import org.junit.Test

class InsulinConvertersTest {

    @Test
    fun doseOfPoint29UnitsIsStoredAs29Hundredths() {
        // 0.29 * 100 is 28.999999999999996 as a double; truncation stored 28
        assertEquals(29, InsulinConverters().fromInsulinAmount(FixedPointNumber.ofCentis(29)))
    }
}

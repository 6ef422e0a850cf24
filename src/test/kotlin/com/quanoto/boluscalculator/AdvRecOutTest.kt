/*
 * Checks the CRC kept by AdvRec_OUT and the carb tolerance used by isSame.
 */
package com.quanoto.boluscalculator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdvRecOutTest {

    @Test
    fun crcCoversTheValueFieldsInTheirByteLayout() {
        val record = AdvRec_OUT()
        // One short and ten floats, all zero: 42 zero bytes under CRC-16 (0x8408, start 0xFFFF).
        assertEquals("0x9C7D", record.hexFormattedPassedCrc)
        record.setRecommended_total_bolus(2.5f)
        // The stored crc stays as it was when a setter changes a value, so generateCRC now gives a
        // different result.
        assertNotEquals(record.crc, record.generateCRC())
    }

    @Test
    fun carbSuggestionsWithinTheCarbToleranceAreTheSame() {
        val first = AdvRec_OUT().apply { setCarb_suggestion(10f) }
        val second = AdvRec_OUT(first).apply { setCarb_suggestion(11f) }
        assertTrue(first.isSame(second))
        second.setCarb_suggestion(11.2f)
        // A difference of 1 counts as the same and 1.2 does not, so the tolerance lies between the
        // two.
        assertFalse(first.isSame(second))
    }
}

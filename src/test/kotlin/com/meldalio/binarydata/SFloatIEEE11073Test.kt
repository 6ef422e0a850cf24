package com.meldalio.binarydata

import org.junit.Assert.assertEquals
import org.junit.Test

class SFloatIEEE11073Test {

    @Test
    fun readsExponentAndMantissaAndSpecialValues() {
        // 0xF072: exponent -1, mantissa 114
        assertEquals(11.4f, DataReaderLittleEndian(byteArrayOf(0x72, 0xF0.toByte())).readSFloatIEEE11073(), 0.0001f)
        assertEquals(SFloatIEEE11073.PositiveInfinity, SFloatIEEE11073.fromBits(0x07FEu))
        assertEquals(5.6f, SFloatIEEE11073.fromBits(SFloatIEEE11073.fromFloat(5.6f).toBits()).toFloat(), 0.0001f)
    }

    @Test
    fun negativeValueBelowMinus21IsEncodedWithItsValue() {
        // At exponent -8, -30.0 needs a mantissa beyond Int's range; it must not encode as 0.
        assertEquals(-30f, SFloatIEEE11073.fromBits(SFloatIEEE11073.fromFloat(-30f).toBits()).toFloat(), 0.0001f)
    }
}

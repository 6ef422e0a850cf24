package com.meldalio.datatype.number

import com.meldalio.binarydata.SFloatIEEE11073
import com.meldalio.binarydata.shiftTo

public fun SFloatIEEE11073.MantissaAndExponent.toFixedPointNumber(): FixedPointNumber {
    return if (exponent >= 1) {
        // A positive exponent cannot be expressed as a scale,
        // so mantissa * 10 ^ exponent is shifted to exponent 0 and used with scale 0.
        val mantissaWithScale0 = shiftTo(0).mantissa
        FixedPointNumber(mantissaWithScale0, 0u)
    } else {
        // A zero or negative exponent maps directly: mantissa 123 with exponent -2 gives value 123
        // at scale 2, i.e. 1.23.
        FixedPointNumber(mantissa, (-exponent).toUInt())
    }
}

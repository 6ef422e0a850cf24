package com.meldalio.datatype.number

public operator fun FixedPointNumber.minus(other: FixedPointNumber): FixedPointNumber {
    // Values only line up at the same scale. A mismatch throws IllegalArgumentException, so
    // callers rescale first.
    require(scale == other.scale) {
        "minus operator requires equal scale, but $scale != ${other.scale}"
    }
    // Int subtraction wraps silently, e.g. Int.MIN_VALUE - 1 becomes Int.MAX_VALUE. The check
    // below turns that into IllegalStateException.
    val differenceValue = value - other.value
    // Overflow iff the arguments have different signs and the result's sign differs from the first argument
    check((value xor other.value) and (value xor differenceValue) >= 0) {
        "Difference of $value and ${other.value} overflowed"
    }
    return FixedPointNumber(
        value = differenceValue,
        scale = scale,
    )
}

public operator fun FixedPointNumber.plus(other: FixedPointNumber): FixedPointNumber {
    require(scale == other.scale) {
        "plus operator requires equal scale, but $scale != ${other.scale}"
    }
    val sumValue = value + other.value
    // Overflow iff both arguments have the same sign, and the result has a different sign
    check((value xor sumValue) and (other.value xor sumValue) >= 0) {
        "Sum of $value and ${other.value} overflowed"
    }
    return FixedPointNumber(
        value = sumValue,
        scale = scale,
    )
}

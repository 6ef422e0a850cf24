package com.meldalio.pumpcontrol.feature.bolus.input

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.normalize
import com.meldalio.datatype.number.toIntWithScale
import com.meldalio.datatype.safety.SafeBoolean
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey
import com.meldalio.pumpcontrol.common.numberpad.safenumberinput.SafeNumberInput

class BolusInputValidator(
    private val rangeChecker: BolusRangeChecker,
    increment: FixedPointNumber
) : SafeNumberInput.Validator {

    private val increment = increment.normalize()

    init {
        // The check runs on the normalized increment. The scale comparisons below assume an
        // increment of at most 1.
        require(this.increment <= FixedPointNumber(1, 0u)) {
            "Increments bigger than FixedPointNumber(1) are not accepted: $increment"
        }
    }

    override fun isValid(number: SafeFixedPointNumber, input: String, key: NumberPadKey): SafeBoolean = when (key) {
        // pressing delete is always valid
        NumberPadKey.Delete -> SafeBoolean.TRUE

        // pressing comma is only valid as long as increment has a fractional value
        NumberPadKey.DecimalSeparator -> if (increment.scale.toUInt() > 0U) SafeBoolean.TRUE else SafeBoolean.FALSE

        else -> when {
            // empty input gives validation error
            input.isEmpty() -> SafeBoolean.FALSE
            // everything else we just validate numerically
            else -> number.isValid()
        }
    }

    /**
     * Each channel of the safe number is validated on its own, and both results go into the
     * SafeBoolean.
     */
    private fun SafeFixedPointNumber.isValid(): SafeBoolean =
        SafeBoolean.of(channel1.isValid(), channel2.isValid())

    private fun FixedPointNumber.isValid(): Boolean = when {
        // Zero is checked before the range, so "0" can pass with an increment of 0.1 even when
        // minValue is above zero.
        isValidZero() -> true
        !rangeChecker.isInRange(this) -> false
        // Rejects more fractional digits than the increment has. For example, 1.25 is rejected
        // when the increment is 0.1.
        scale.toUInt() > increment.scale.toUInt() -> false
        else -> {
            // Example: an increment of 0.5 accepts 2.5 (remainder 0) and rejects 2.3 (remainder
            // 0.3).
            val remainder = this rem increment
            remainder == FixedPointNumber(0, 0u)
        }
    }

    /**
     * Is of value zero and has smaller scale than increment.
     *
     * This prevents showing a validation error for values like `0.0` while increment is only `1`.
     */
    private fun FixedPointNumber.isValidZero(): Boolean {
        return toIntWithScale(scale) == 0 && scale.toUInt() < increment.scale.toUInt()
    }
}

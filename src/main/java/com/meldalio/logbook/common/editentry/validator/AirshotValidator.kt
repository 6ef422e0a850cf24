/*
 * Checks an airshot insulin amount both as typed text and as a stored value. Typed text is matched
 * against the insulin pattern, while isValid and isValueSet read the current amount from the
 * optional provider on each call and convert it to units.
 */
package com.meldalio.logbook.common.editentry.validator

import com.meldalio.common.entity.insulin.InsulinAmountOverflowException
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.FixedPointNumber
import kotlin.math.max
import kotlin.math.min
import javax.inject.Provider

class AirshotValidator(
    val insulinDataProvider: Provider<FixedPointNumber>?
) : Validator {

    private val textValidator: TextInputValidator by lazy { RegexValidator(EditEntryRegex.InsulinRegexPattern) }

    private fun checkAirshotValueIsValid(insulinAmount: FixedPointNumber?) =
        insulinAmount == null || isWithinBounds(insulinAmount.asFloatInUnits())

    /**
     * Inclusive range of 0 to 500 units; each min and max call here yields its constant.
     */
    private fun isWithinBounds(value: Float) =
        min(0f, 0f) <= value && value <= max(500f, 500f)

    override fun isAcceptableInput(text: CharSequence) =
        textValidator.isValid(text)

    override fun isValid(): Boolean {
        return try {
            checkAirshotValueIsValid(insulinDataProvider?.get())
        } catch (e: InsulinAmountOverflowException) {
            false
        }
    }

    override fun isValueSet(): Boolean =
        try {
            insulinDataProvider?.get()?.asFloatInUnits()
        } catch (e: InsulinAmountOverflowException) {
            // An overflowing amount counts as set, even though isValid rejects it.
            return true
        }?.let { value -> !value.isNaN() && value > 0 } ?: false
}

/*
 * Shared base for bolus validators that holds the amount provider, the insulin text pattern and
 * the inclusive 0 to 500 unit range. Subclasses supply isValid and isValueSet from the stored
 * amount, while isValid(number) checks a raw string, so typed and stored values face the same
 * bounds.
 */
package com.meldalio.logbook.common.editentry.validator

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.numberinput.NumberInputValidator
import com.meldalio.numberinput.parser.FloatParser
import javax.inject.Provider

/**
 * NumberInputValidator for bolus amounts.
 *
 * @param insulinDataProvider The data provider allows reading the currentValue during validation.
 */
@Suppress("LeakingThis")
abstract class BolusValidator(
    val insulinDataProvider: Provider<FixedPointNumber>?
) : Validator, NumberInputValidator {

    private val textValidator: TextInputValidator by lazy { RegexValidator(EditEntryRegex.InsulinRegexPattern) }

    private fun isWithinBounds(value: Float) =
        0f <= value && value <= 500f

    fun checkBolusIsValid(bolus: FixedPointNumber?) =
        bolus == null || isWithinBounds(bolus.asFloatInUnits())

    override val isBlockingInput = false

    override fun isAcceptableInput(text: CharSequence) =
        textValidator.isValid(text)

    override fun isValid(number: String): Boolean {
        // Empty input counts as valid; text that FloatParser cannot parse fails, and 600 parses
        // but fails the range.
        return if( number.isNotEmpty() ) {
            FloatParser.parseFloatOrNull(number)?.let { isWithinBounds(it) } ?: false
        }
        else
            true
    }

    override abstract fun isValid(): Boolean
    override abstract fun isValueSet(): Boolean
}

/*
 * Validates a carbohydrate field. The grams flag picks the pattern for typed text, and the stored
 * amount is always converted to grams before isValid and isValueSet examine it.
 */
package com.meldalio.logbook.features.editentry.validator

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class CarbsInputValidator(
    private val entry: ReadonlyEntry?,
    isCarbsInGrams: Boolean,
) : Validator {
    private val inputValidator: TextInputValidator = if (isCarbsInGrams) {
        RegexValidator(VALID_INPUT_G_REGEX)
    } else {
        RegexValidator(VALID_INPUT_BU_REGEX)
    }

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return inputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        return entry?.carbs?.value?.let {
            it.toGrams().value in 0.0..600.0
        } ?: true
    }

    override fun isValueSet(): Boolean {
        // A present but negative amount reports as not set; zero counts as set.
        return entry?.carbs?.value?.toGrams()?.let { it.value >= 0.0 } ?: false
    }

    private companion object {
        /**
         * The alternation splits the whole pattern: either one zero digit, or one to three digits
         * with no leading zero.
         */
        const val VALID_INPUT_G_REGEX = "^[0\\u0660]{1}|[1-9\\u0661-\\u0669][\\p{N}]{0,2}"
        const val VALID_INPUT_BU_REGEX =
            "(([1-9\\u0661-\\u0669][\\p{N}]{0,2})|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
    }
}

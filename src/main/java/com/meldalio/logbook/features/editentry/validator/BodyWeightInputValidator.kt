/*
 * Validates a body weight field. The kilogram flag only selects the pattern that isAcceptableInput
 * applies to typed text, while isValid and isValueSet look at the weight stored on the entry.
 */
package com.meldalio.logbook.features.editentry.validator

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.measurement.weight.EntryWeightValidKilogramRange

class BodyWeightInputValidator(
    private val entry: ReadonlyEntry?,
    isWeightInKg: Boolean,
) : Validator {

    // max allowed input is 999.9 kg
    private val inputValidator: TextInputValidator = if (isWeightInKg) {
        RegexValidator(VALID_INPUT_KG_REGEX)
    } else {
        RegexValidator(VALID_INPUT_LB_REGEX)
    }

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return inputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        // A missing entry or value passes; a present value is tested directly against
        // EntryWeightValidKilogramRange, with no unit conversion here.
        return entry?.bodyWeight?.value?.let {
            it in EntryWeightValidKilogramRange
        } ?: true
    }

    override fun isValueSet(): Boolean {
        return entry?.bodyWeight?.value != null
    }

    private companion object {
        /**
         * Every part is optional, so the pattern also matches empty text; it allows at most three
         * integer digits and one decimal digit.
         */
        const val VALID_INPUT_KG_REGEX =
            "(([1-9\\u0661-\\u0669][\\p{N}]{0,2})|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
        const val VALID_INPUT_LB_REGEX =
            "[1-9\\u0661-\\u0669][\\p{N}]{0,3}((\\.|,|\\u066B)[\\p{N}]?)?"
    }
}

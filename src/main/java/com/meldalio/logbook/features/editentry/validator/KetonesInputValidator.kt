/*
 * Validates a ketone field. One unit-independent pattern filters typed text, and the stored value
 * is converted to mmol/L before the range check.
 */
package com.meldalio.logbook.features.editentry.validator

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class KetonesInputValidator(
    private val entry: ReadonlyEntry?,
) : Validator {

    // max allowed value: 10.0 mmol/L
    private val inputValidator: TextInputValidator = RegexValidator(VALID_INPUT_REGEX)

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return inputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        return entry?.ketones?.value?.let {
            // A missing entry or value counts as valid; for example, 0.6 passes and 12.0 fails the
            // inclusive 0.0–10.0 range.
            it.to(GlucoseConcentrationUnit.MMOL_L) in 0.0..10.0
        } ?: true
    }

    override fun isValueSet(): Boolean {
        // True for any stored value, including one outside the valid range.
        return entry?.ketones?.value != null
    }

    private companion object {
        const val VALID_INPUT_REGEX =
            "(([1|\\u0661]?[\\p{N}])|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
    }
}

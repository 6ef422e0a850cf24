/*
 * Validates a blood glucose field. isAcceptableInput filters typed text through the pattern for
 * the chosen unit, while isValid and isValueSet inspect the value stored on the entry, independent
 * of that unit.
 */
package com.meldalio.logbook.features.editentry.validator

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class BloodGlucoseInputValidator(
    private val entry: ReadonlyEntry?,
    private val isUnitMgDl: Boolean,
) : Validator {

    // max allowed value is 900mg/dL
    private val textInputValidator: TextInputValidator = if (isUnitMgDl) {
        RegexValidator(VALID_INPUT_MG_DL_REGEX)
    } else {
        RegexValidator(VALID_INPUT_MMOL_REGEX)
    }

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return textInputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        // A missing entry or value counts as valid; otherwise the value is converted to mg/dL and
        // must fall in the inclusive 10–900 range.
        return entry?.bloodGlucose?.value?.let {
            it.to(GlucoseConcentrationUnit.MG_DL)
                .toFloat() in 10F..900F
        } ?: true
    }

    override fun isValueSet(): Boolean {
        return entry?.bloodGlucose?.value != null
    }

    private companion object {
        /**
         * One to three digits with no leading zero, Western or Arabic-Indic.
         */
        const val VALID_INPUT_MG_DL_REGEX = "[1-9\\u0661-\\u0669][\\p{N}]{0,2}"
        const val VALID_INPUT_MMOL_REGEX =
            "(([1-9\\u0661-\\u0669][\\p{N}]?)|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
    }
}

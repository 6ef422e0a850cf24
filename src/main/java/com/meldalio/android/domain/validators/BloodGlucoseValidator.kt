/*
 * Checks blood glucose in two places. Typed text must match a regex chosen by unit. A stored
 * value, converted to mg/dL, must lie between 10 and 900 inclusive. A missing value counts as
 * valid.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

internal class BloodGlucoseValidator(
    entry: ReadonlyEntry?,
    private val isUnitMgDl: Boolean,
) : BaseLogEntryItemValidator(entry) {

    private val textInputValidator: TextInputValidator

    init {
        // In the non-mg/dL pattern every part is optional: a whole part of one or two digits or a
        // lone zero, then a separator with at most one digit. So "5,5" and "12." fit, but "123"
        // does not.
        val regex = if (isUnitMgDl) {
            // up to three digits without a leading zero
            "[1-9\\u0661-\\u0669][\\p{N}]{0,2}"
        } else {
            // "\\p{N}" - any unicode number or digit
            // "\\u0660" - Arabic-Indic digit zero
            // "\\u066B" - arabic decimal separator '­٫­'
            "(([1-9\\u0661-\\u0669][\\p{N}]?)|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
        }
        textInputValidator = RegexValidator(regex)
    }

    override fun isAcceptableInput(text: CharSequence): Boolean =
        textInputValidator.isValid(text)

    override fun isValid(): Boolean {
        val mmol16InclusiveMinValue = 10.0
        val mmol16InclusiveMaxValue = 900.0
        val bloodGlucoseValue = entry?.bloodGlucose?.value
        return if (bloodGlucoseValue != null) {
            val bgValue = bloodGlucoseValue.toMgDL().value
            // Both bounds are inclusive, so a value converting to 900.0 mg/dL passes and 900.1
            // fails.
            mmol16InclusiveMinValue <= bgValue && bgValue <= mmol16InclusiveMaxValue
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        return entry?.bloodGlucose?.value != null
    }
}

/*
 * Validates carbohydrates. The input regex depends on whether carbs are entered in grams. A stored
 * value, converted to grams, must lie between 0 and 600 inclusive, and a missing value is valid.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class CarbsValidator(entry: ReadonlyEntry?, isCarbsInGrams: Boolean) :
    BaseLogEntryItemValidator(entry) {

    /**
     * The grams pattern takes a zero or a number of up to three digits that does not start with
     * zero. The other unit also allows one decimal digit after ".", "," or the Arabic separator,
     * so "12,5" fits there.
     */
    private val inputValidator: TextInputValidator = RegexValidator(
        if (isCarbsInGrams)
            // "\\p{N}" - any unicode number or digit
            // "\\u0660" - Arabic-Indic digit zero
            "^[0\\u0660]{1}|[1-9\\u0661-\\u0669][\\p{N}]{0,2}"
        else
            // "\\p{N}" - any unicode number or digit
            // "\\u0660" - Arabic-Indic digit zero
            // "\\u066B" - arabic decimal separator '­٫­'
            "(([1-9\\u0661-\\u0669][\\p{N}]{0,2})|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
    )

    override fun isAcceptableInput(text: CharSequence): Boolean =
        inputValidator.isValid(text)

    override fun isValid(): Boolean {
        val carbsValue = entry?.carbs?.value
        val minValue = 0.0
        val maxValue = 600.0

        return if (carbsValue != null) {
            val valueInGrams = carbsValue.toGrams().value
            // Both edges pass: 0 g and 600 g are valid, and 600.5 g is not.
            minValue <= valueInGrams && valueInGrams <= maxValue
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        val carbsValue = entry?.carbs?.value
        // A value that converts to a negative number of grams counts as unset, while 0 g counts as
        // set.
        return carbsValue != null && carbsValue.toGrams() >= 0
    }
}

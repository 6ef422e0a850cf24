/*
 * Checks an HbA1c entry: typed text is screened by a regex picked in the init block from the unit
 * flag, and the stored value is converted to mmol/mol before its range check. A missing value
 * counts as valid, so isValueSet() is what tells an empty field from a filled one.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import core.Serializer2

@Serializer2
internal class Hba1cValidator(
    entry: ReadonlyEntry?,
    private val isHbA1cUnitPercent: Boolean
) :
    BaseLogEntryItemValidator(entry) {

    private val textInputValidator: TextInputValidator

    init {
        // Accepts ASCII and Arabic-Indic digits with '.', ',' or the Arabic decimal separator
        val regex = if (isHbA1cUnitPercent) {
            "(([1-9\\u0661-\\u0669][\\p{N}]?)|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]?)?"
        } else {
            "([1-9\\u0661-\\u0669][\\p{N}]{0,2})((\\.|,|\\u066B)[\\p{N}]?)?"
        }

        textInputValidator = RegexValidator(regex)
    }

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return textInputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        val hbA1cInMmolPerMol = entry?.hbA1C?.value?.toMmolPerMol()?.value
        return if (hbA1cInMmolPerMol != null) {
            // Bounds apply after conversion, so they hold whichever unit was entered.
            hbA1cInMmolPerMol in 20.0..300.0
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        return entry?.hbA1C?.value != null
    }
}

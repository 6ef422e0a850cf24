package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import core.Serializer2

@Serializer2
internal class PenBasalValidator(entry: ReadonlyEntry?) : BaseLogEntryItemValidator(entry) {

    // Accepts ASCII and Arabic-Indic digits with '.', ',' or the Arabic decimal separator
    private val textInputValidator: TextInputValidator =
        RegexValidator("(([1-9\\u0661-\\u0669][\\p{N}]{0,2})|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]{0,2}?)?")

    /**
     * The integer part is up to three digits without leading zero, or a lone zero, followed by an
     * optional separator and up to two decimals, e.g. 12.25.
     */
    override fun isAcceptableInput(text: CharSequence): Boolean {
        return textInputValidator.isValid(text)
    }

    /**
     * Screens typed pen basal doses with a regex and checks the stored dose as a float between 0
     * and 500 inclusive; an absent dose counts as valid.
     */
    override fun isValid(): Boolean {
        val basal = entry?.penBasalInjection?.value?.toFloat()
        return if (basal != null) {
            basal in (0.0f..500.0f)
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        return entry?.penBasalInjection?.value != null
    }
}

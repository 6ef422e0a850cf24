/*
 * Checks step counts: typed text must be a whole number of one to six digits not starting with
 * zero, and a stored count must fall in 1 to 100000.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import core.Serializer2

@Serializer2
internal class StepsValidator(entry: ReadonlyEntry?) : BaseLogEntryItemValidator(entry) {

    // Accepts positive whole numbers of up to six ASCII or Arabic-Indic digits
    private val textInputValidator: TextInputValidator = RegexValidator("[1-9\\u0661-\\u0669][\\p{N}]{0,5}")

    override fun isAcceptableInput(text: CharSequence): Boolean {
        return textInputValidator.isValid(text)
    }

    override fun isValid(): Boolean {
        val stepsValue = entry?.steps?.value
        return if (stepsValue != null) {
            // Six typed digits allow up to 999999, so this range is what rejects counts above
            // 100000; a stored zero also fails here.
            stepsValue in (1..100000)
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        val stepsValue = entry?.steps?.value
        // A stored zero counts as not set.
        return stepsValue != null && stepsValue > 0
    }
}

/*
 * Validates body weight. Text is always accepted, a stored weight must fall in
 * EntryWeightValidKilogramRange, and a missing weight is valid.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.measurement.weight.EntryWeightValidKilogramRange

class BodyWeightValidator(
    entry: ReadonlyEntry?,
    private val isValueRequired: Boolean,
) : BaseLogEntryItemValidator(entry) {
    override fun isAcceptableInput(text: CharSequence): Boolean {
        // Any text input is accepted
        return true
    }

    override fun isValid(): Boolean {
        val bodyWeightValue = entry?.bodyWeight?.value
        return if (bodyWeightValue != null) {
            bodyWeightValue in EntryWeightValidKilogramRange
        } else {
            true
        }
    }

    /**
     * Reports only whether a weight is present; the range check is in isValid.
     */
    override fun isValueSet(): Boolean = (entry?.bodyWeight?.value != null)
}

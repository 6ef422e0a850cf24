/*
 * Edits the entry's free-text note. Reads show the stored text both as the tile value and above
 * it, and writes store new text as an unverified value. Colors and icon are fixed, and points come
 * from a text validator.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.resources.colors.R

internal class NoteFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    override val attributeName get() = "note"

    /**
     * The cast throws `ClassCastException` for any validator that is not a `TextValidator`.
     */
    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getNotesPoints(validator as TextValidator)
    }

    private fun getNote(): String? {
        return editableEntry?.note?.value
    }

    /**
     * Empty or null text removes the note. Otherwise the text becomes a new unverified `LogValue`,
     * replacing any earlier verification state.
     */
    override var tileValueAsString: String? get() {
        return getNote()
    }
    
        set(sValue) {
        if (sValue.isNullOrEmpty()) {
            editableEntry?.note = null
        } else {
            editableEntry?.note =
                LogValue(sValue, VerificationState.Unverified, null, false)
        }
    }

    override val tileValueAboveAsString: String? get() {
        return getNote()
    }

    override val tileValueBelowAsString = null
    override val tileValueUnit = null
    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameNotes)
    override val tileShape get() = com.meldalio.logbook.features.editentry.R.drawable.ic_description
    override val defaultTileShapeColor get() = context.getColor(R.color.mytwilight)

    override val highContrastValueAndUnitColor get() = context.getColor(R.color.mynight)

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.mymidnight)
    }
}

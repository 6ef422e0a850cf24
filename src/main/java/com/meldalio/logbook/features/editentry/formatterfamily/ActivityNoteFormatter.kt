/*
 * Connects a free-text activity description on the edited entry to a tile. The text is both the
 * tile's main value and its value-above, and there is no unit or value below. Writing wraps
 * non-empty text in an unverified LogValue, and reading returns only the stored string.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context

import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.resources.colors.R

class ActivityNoteFormatter(
    context: Context
) : BaseLogEntryTileFormatter(context) {

    override val attributeName: String
        get() = "exerciseDescriptionText"

    override val tileShape: Int
        get() = com.meldalio.logbook.features.editentry.R.drawable.ic_description

    override val tileDescription: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.description)

    override var tileValueAsString: String?
        get() = activityNote
        set(sValue) {
        // Both null and "" remove the note, so an empty description is never stored.
        if (sValue.isNullOrEmpty()) {
            editableEntry?.activityNote = null
        } else {
            // Any other text, including whitespace only, is stored as written and marked
            // Unverified.
            editableEntry?.activityNote = LogValue(
                sValue,
                VerificationState.Unverified,
                null,
                false
            )
        }
    }

    override val tileValueAboveAsString: String?
        get() = activityNote

    override val tileValueBelowAsString: String?
        get() = null

    override val tileValueUnit: String?
        get() = null

    override val defaultTileShapeColor
        get() = context.getColor(R.color.myactivityshade)

    override val valueColorFromValue
        get() = context.getColor(R.color.myactivityshade)

    override val highContrastValueAndUnitColor
        get() = context.getColor(R.color.myactivitynight)

    private val activityNote: String?
        get() = editableEntry?.activityNote?.value

    override fun getPoints(validator: Validator): Int {
        // Callers must pass a TextValidator; any other Validator makes this cast throw
        // ClassCastException.
        return pointsHelper.getActivityDescriptionPoints(validator as TextValidator)
    }
}

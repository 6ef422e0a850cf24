/*
 * Edits the free-text meal description of the entry being edited. The same text appears as the
 * tile value and above it, and points come from a text validator. Colors and icon are fixed.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.resources.colors.R

internal class MealDescriptionFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    override val attributeName get() = "mealDescriptionText"

    /**
     * Throws `ClassCastException` if the validator is not a `TextValidator`.
     */
    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getMealDescriptionPoints(validator as TextValidator)
    }

    private fun getMealDescription(): String? {
        return editableEntry?.mealDescriptionText?.value
    }

    /**
     * Empty or null text clears the field instead of storing an empty value. Any other text
     * replaces the old value with an unverified `LogValue`, dropping its previous verification
     * state.
     */
    override var tileValueAsString: String? get() {
        return getMealDescription()
    }
    
        set(sValue) {
        if (sValue.isNullOrEmpty()) {
            editableEntry?.mealDescriptionText = null
        } else {
            editableEntry?.mealDescriptionText =
                LogValue(sValue, VerificationState.Unverified, null, false)
        }
    }

    /**
     * Shows the same description text as `tileValueAsString`, or null when none is set.
     */
    override val tileValueAboveAsString: String? get() {
        return getMealDescription()
    }

    override val tileValueBelowAsString = null
    override val tileValueUnit = null
    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameCarbonhydratesTextPlaceholder)
    override val tileShape get() = com.meldalio.logbook.features.editentry.R.drawable.ic_description
    override val defaultTileShapeColor get() = context.getColor(R.color.mycarbsdark)

    override val highContrastValueAndUnitColor get() = context.getColor(R.color.mycarbsnight)

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.mycarbsdark)
    }
}

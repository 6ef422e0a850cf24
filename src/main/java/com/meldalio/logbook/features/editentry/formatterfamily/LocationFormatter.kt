/*
 * Lets the tile edit the entry's location name while keeping any stored coordinates and location
 * type. Reads return the name only, and colors and icon are fixed. Clearing the text removes the
 * whole location only when no coordinates remain.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.resources.colors.R

internal class LocationFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    override val attributeName: String? = null

    private fun getLocationText(): String? {
        return editableEntry?.location?.name
    }

    /**
     * The cast assumes a `TextValidator`; passing any other `Validator` subtype throws
     * `ClassCastException`.
     */
    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getLocationPoints(validator as TextValidator)
    }

    /**
     * For example, a location named "Home" with coordinates, set to "", keeps its coordinates and
     * type with a null name. The same edit on a location without coordinates sets the location to
     * null. A non-empty name builds a new location from the old coordinates, with type `UNKNOWN`
     * when there was no previous location.
     */
    override var tileValueAsString: String? get() {
        return getLocationText()
    }
        set(sValue) {
        val location = editableEntry?.location
        if (sValue.isNullOrEmpty()) {
            // Without a name, the location is kept only if it still has coordinates
            if (location?.latitudeLongitude != null) {
                editableEntry?.location =
                    LogEntryLocation(null, location.latitudeLongitude, location.type)
            } else {
                editableEntry?.location = null
            }
        } else {
            editableEntry?.location = LogEntryLocation(
                sValue,
                location?.latitudeLongitude,
                location?.type ?: LocationType.UNKNOWN
            )
        }
    }

    override val tileValueAboveAsString get() = null
    override val tileValueBelowAsString = null
    override val tileValueUnit = null
    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameLocation)
    override val tileShape: Int
        get() = com.meldalio.logbook.common.resources.drawable.R.drawable.ms_ic_location
    /**
     * The icon uses the same color as the value text.
     */
    override val defaultTileShapeColor
        get() = valueColorFromValue

    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(R.color.mynight)

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.mypressuretint)
    }
}

/*
 * Shared base for temporary basal tiles. It fixes the tile's label, icon, colors and point rule,
 * and leaves the attribute name and unit to each subclass. No value is shown below the tile.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.resources.colors.R

abstract class TempBasalFormatter internal constructor(context: Context) : BaseFloatFormatter(context) {

    override val tileDescription
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameTempBasal)

    override val valueBelow: Float? = null

    /**
     * Re-declared abstract so that each concrete temporary basal formatter must supply its own
     * attribute name and unit.
     */
    abstract override val attributeName: String?

    abstract override val tileValueUnit: String?

    override val highContrastValueAndUnitColor
        get() = context.getColor(R.color.mybasalnight)

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.mybasaldark)
    }

    override val defaultTileShapeColor get() = context.getColor(R.color.mybasaldark)

    override val tileShape get() = com.meldalio.logbook.features.editentry.R.drawable.ic_insulin_basal

    override fun getPoints(validator: Validator) = pointsHelper.getBasalPoints(validator)
}

/*
 * Presents the air-shot insulin amount of a pen entry as a read-only float tile. Every label, icon
 * and colour is chosen by the entry's insulinCategory, bolus or basal. If there is no entry or no
 * category, those getters throw. The value falls back to 0 when no amount is stored.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.resources.colors.R

class AirshotFormatter(
    context: Context
) : BaseFloatFormatter(context) {

    override val attributeName: String
        get() = "penFields.airshotAmount"

    override val tileDescription: String
        get() = when (insulinCategory) {
            InsulinCategory.BOLUS -> context.getString(com.meldalio.logbook.common.strings.R.string.airshotInsulinCorrection)
            InsulinCategory.BASAL -> context.getString(com.meldalio.logbook.common.strings.R.string.airshotBasal)
        }

    override val tileShape: Int
        get() = when (insulinCategory) {
            InsulinCategory.BOLUS -> com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_bolus_outline_bold
            InsulinCategory.BASAL -> com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_basal_outline_bold
        }

    override val valueBelow: Float?
        get() = null

    override fun getPoints(validator: Validator): Int {
        // Air shots earn no points, whatever the validator.
        return 0
    }

    override val tileValueUnit: String
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.units)

    /**
     * The shape uses the same category colour as the value.
     */
    override val defaultTileShapeColor
        get() = valueColorFromValue

    override val valueColorFromValue
        get() = when (insulinCategory) {
            InsulinCategory.BOLUS -> context.getColor(R.color.mybolusdark)
            InsulinCategory.BASAL -> context.getColor(R.color.mybasaldark)
        }

    override val highContrastValueAndUnitColor
        get() = when (insulinCategory) {
            InsulinCategory.BOLUS -> context.getColor(R.color.mybolusnight)
            InsulinCategory.BASAL -> context.getColor(R.color.mybasalnight)
        }

    override var value: Float?
        get() = editableEntry?.airshotAmount?.value?.asFloatInUnits() ?: 0f
        set(fValue) {}

    /**
     * Mirrors value, so the value above also shows 0 when nothing is stored.
     */
    override val valueAbove: Float?
        get() = value

    private val insulinCategory: InsulinCategory
        get() = editableEntry?.insulinCategory ?: error("Unknown insulin type")

}

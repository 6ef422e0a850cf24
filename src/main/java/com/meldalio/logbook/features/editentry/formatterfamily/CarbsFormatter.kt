/*
 * Shows an entry's carbohydrate amount on a tile in the therapy display unit from
 * carbsMeasurementStore and converts edits back into a Carbs value in that unit. The number format
 * depends on the display unit, so it is rebuilt each time the value above is rendered and picks up
 * a changed unit. Gram-based units show whole numbers, and other units show one decimal place.
 * Injection must happen before the format can be chosen.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import com.meldalio.resources.colors.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class CarbsFormatter(context: Context) : BaseFloatFormatter(context) {
    companion object {
        private const val CARBS_ATTRIBUTE = "mealCarbohydrates"
    }

    /**
     * inject() must run first. setDecimalFormat does nothing until carbsMeasurementStore is
     * initialized, so the reverse order would leave the inherited format in place.
     */
    init {
        inject()
        setDecimalFormat()
    }

    lateinit var carbsMeasurementStore: CarbsMeasurementStore

    lateinit var carbsUnitFormatter: CarbsUnitFormatter

    private val currentCarbs: Carbs?
        get() = editableEntry?.carbs?.value

    /**
     * This is read from the store on every access. Touching it before injection throws, because
     * the store is lateinit.
     */
    private val displayUnit: CarbsUnit
        get() = carbsMeasurementStore.therapyDisplayUnit
    
    override fun getPoints(validator: Validator): Int =
        pointsHelper.getCarbsPoints(validator)

    override val attributeName: String
        get() = CARBS_ATTRIBUTE

    override val defaultTileShapeColor: Int
        @ColorInt
        get() = context.getColor(R.color.mycarbsdark)

    override val highContrastValueAndUnitColor: Int
        @ColorInt
        get() = context.getColor(R.color.mycarbsnight)

    override val tileDescription: String
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameCarbonhydrates)

    override val tileShape: Int
        @DrawableRes
        get() = com.meldalio.logbook.features.editentry.R.drawable.ic_carbs

    /**
     * The format is reset before the inherited rendering runs, so the display follows the current
     * unit without recreating the formatter.
     */
    override val tileValueAboveAsString: String?
        get() {
            setDecimalFormat()
            return super.tileValueAboveAsString
        }

    /**
     * Before injection the unit label falls back to "g" instead of throwing.
     */
    override val tileValueUnit: String
        get() =
            if (this::carbsUnitFormatter.isInitialized)
                carbsUnitFormatter.formatUnit(carbsMeasurementStore.therapyDisplayUnit)
            else
                "g"

    override var value: Float?
        get() {
            // The stored amount is converted to the display unit. The result is null when there is
            // no entry or no carbs value.
            return currentCarbs?.to(displayUnit)?.toFloat() ?: return null
        }
        set(value) {
            value?.let {
                // The typed number is read in the display unit. For example, 3 in a 10-gram unit
                // becomes 3 of that unit, not 3 grams.
                val carbs = Carbs.from(it, displayUnit)
                editableEntry?.carbs = LogValue(carbs, VerificationState.Unverified, null, false)
            } ?: run {
                editableEntry?.carbs = null
            }
        }

    override val valueAbove: Float?
        get() = value

    override val valueBelow: Float?
        get() = null

    override val valueColorFromValue: Int
        @ColorInt
        get() =  context.getColor(R.color.mycarbsdark)

    /**
     * A unit with exactly one gram per unit counts as grams.
     */
    internal fun isCarbsInGrams() = displayUnit.gramsPerUnit == 1

    /**
     * This keeps the previous decimalFormat when the store is not yet injected, or when the
     * platform NumberFormat is not a DecimalFormat. In the one-decimal case, 1.25 formats as "1.3"
     * with HALF_UP, using the locale's decimal separator.
     */
    override fun setDecimalFormat() {
        if (this::carbsMeasurementStore.isInitialized) {
            if (displayUnit.gramsPerUnit == 1)
                decimalFormat = DecimalFormat("0")
            else
                (NumberFormat.getInstance() as? DecimalFormat)
                    ?.apply {
                        roundingMode = RoundingMode.HALF_UP
                        minimumFractionDigits = 1
                        maximumFractionDigits = 1
                        decimalFormat = this
                    }
        }
    }
}

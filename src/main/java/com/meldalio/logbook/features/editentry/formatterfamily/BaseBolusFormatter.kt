/*
 * Shared base for bolus tiles, supplying the label, icon, units, colours and the points rule.
 * Subclasses supply attributeName. The base also exposes the meal and correction parts of the
 * edited entry as doubles. It maps pump extended and multiwave deliveries, running or not, to
 * fixed marker strings through tileValueAboveAsStringForExtendedOrMultiwave. Every lookup reads
 * the inherited editableEntry.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.resources.colors.R

abstract class BaseBolusFormatter(context: Context) : BaseFloatFormatter(context) {

    abstract override val attributeName: String

    override val tileDescription: String
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBolus)

    override val tileShape: Int
        get() = com.meldalio.logbook.features.editentry.R.drawable.ic_insulin

    override val tileValueAboveAsString: String?
        get() = if (valueAbove == 0f) {
            format(valueAbove) ?: "-"
        } else {
            super.tileValueAboveAsString
        }

    internal val tileValueAboveAsStringForExtendedOrMultiwave: String?
        get() = editableEntry?.let { entry ->
            entry.bolusDeliveryType
                ?.run {
                    when (this) {
                        BolusDeliveryType.PUMP_EXTENDED -> {
                            if (entry.hasRunningBolus)
                                VALUE_ABOVE_EXTENDED_RUNNING
                            else
                                VALUE_ABOVE_EXTENDED
                        }
                        BolusDeliveryType.PUMP_MULTIWAVE -> {
                            if (entry.hasRunningBolus)
                                VALUE_ABOVE_MULTIWAVE_RUNNING
                            else
                                VALUE_ABOVE_MULTIWAVE
                        }
                        else -> {
                            null
                        }
                    }
                }
        }

    override val tileValueUnit: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.units)

    override val defaultTileShapeColor
        get() = context.getColor(R.color.mybolusdark)

    override val valueColorFromValue
        get() = context.getColor(R.color.mybolusdark)

    override val highContrastValueAndUnitColor
        get() = context.getColor(R.color.mymidnight)

    override val valueBelow: Float?
        get() = null

    /**
     * Meal part of the bolus as a Double; null when there is no entry or no meal value.
     */
    internal val mealBolus: Double?
        get() = editableEntry?.bolusFood?.value?.toDouble()

    internal val correctionBolus: Double?
        get() = editableEntry?.bolusCorrection?.value?.toDouble()

    internal fun hasNonZeroUserSelectedMealBolus(): Boolean {
        // False when no entry is being edited; otherwise the stored meal amount is compared with
        // zero in centi units.
        val entry = editableEntry ?: return false
        return entry.bolusFood?.value?.let { it != FixedPointNumber.ofCentis(0) } ?: true
    }

    internal fun hasNonZeroUserSelectedCorrectionBolus(): Boolean {
        val entry = editableEntry ?: return false
        // Same check as for the meal bolus, applied to the correction amount.
        return entry.bolusCorrection?.value?.let { it != FixedPointNumber.ofCentis(0) } ?: true
    }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getBolusPoints(validator)
    }

    /**
     * Marker strings returned by tileValueAboveAsStringForExtendedOrMultiwave, one for each
     * delivery type and running state.
     */
    companion object {
        const val VALUE_ABOVE_EXTENDED = "extended"
        const val VALUE_ABOVE_EXTENDED_RUNNING = "extended_running"
        const val VALUE_ABOVE_MULTIWAVE = "multiwave"
        const val VALUE_ABOVE_MULTIWAVE_RUNNING = "multiwave_running"
    }
}

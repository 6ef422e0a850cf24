/*
 * Tile formatter for the meal insulin bolus, read from and written to the editable entry's
 * bolusFood field. It mirrors the correction bolus tile: with an extended or multiwave bolus
 * string and a non-zero user-selected meal bolus, that string goes above and the meal bolus below.
 * Otherwise the base bolus texts are used.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R.string

class BolusFoodFormatter(
    context: Context,
) : BaseBolusFormatter(context) {

    override val attributeName: String get() {
        return "bolusFoodInsulinUnits"
    }

    override val tileDescription: String get() {
        return context.resources.getString(string.entriesItemNameInsulinShortActingFood)
    }

    override var value: Float?
        get() = editableEntry?.bolusFood?.value?.toDouble()?.toFloat()
        set(fValue) {
            if (fValue == null) {
                editableEntry?.bolusFood = null
            } else {
                val number = fValue.toInsulinAmount()
                // Updating keeps the existing LogValue through copy; only when none exists is a
                // new unverified one made.
                editableEntry?.bolusFood = editableEntry?.bolusFood?.copy(number) ?: LogValue(number, VerificationState.Unverified)
            }
        }

    override val valueAbove: Float?
        get() {
            return value
        }

    override val tileValueAboveAsString: String? get() {
        val mealBolus = tileValueAboveAsStringForExtendedOrMultiwave
        return if (mealBolus != null && hasNonZeroUserSelectedMealBolus()) {
            mealBolus
        } else {
            super.tileValueAboveAsString
        }
    }

    override val tileValueBelowAsString: String? get() {
        val mealBolus: Double? = mealBolus

        // Both conditions are needed; without the extended or multiwave text, the below line falls
        // back to the base text even when a meal bolus exists.
        return if (tileValueAboveAsStringForExtendedOrMultiwave != null && mealBolus != null) {
            "${decimalFormat?.format(mealBolus)}${context.resources.getString(string.unitsOfMeasurement_insulin_ultraShort)}"
        } else {
            super.tileValueBelowAsString
        }
    }
}

/*
 * Tile formatter for the correction insulin bolus, stored in the editable entry's bolusCorrection
 * field as an insulin amount. When an extended or multiwave bolus string is available, the tile
 * may show the user-selected correction above and the correction amount below. Otherwise both
 * texts fall back to the base bolus formatter.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R.string

class BolusCorrectionFormatter(
    context: Context,
) : BaseBolusFormatter(context) {

    override val attributeName: String get() {
        return "bolusCorrectionInsulinUnits"
    }

    override val tileDescription: String get() {
        return context.resources.getString(string.entriesItemNameInsulinShortActingCorrection)
    }

    override var value: Float?
        get() = editableEntry?.bolusCorrection?.value?.toDouble()?.toFloat()
        set(fValue) {
            if (fValue == null) {
                editableEntry?.bolusCorrection = null
            } else {
                val number = fValue.toInsulinAmount()
                // An existing LogValue is kept and updated through copy; only a missing one is
                // created as unverified.
                editableEntry?.bolusCorrection = editableEntry?.bolusCorrection?.copy(number)
                    ?: LogValue(number, VerificationState.Unverified)
            }
        }

    override val valueAbove: Float?
        get() {
            return value
        }

    override val tileValueAboveAsString: String? get() {
        val userSelectedCorrectionBolus = tileValueAboveAsStringForExtendedOrMultiwave

        // The extended or multiwave text is used only when the user-selected correction bolus is
        // non-zero.
        return if (userSelectedCorrectionBolus != null && hasNonZeroUserSelectedCorrectionBolus()) {
            userSelectedCorrectionBolus
        } else {
            super.tileValueAboveAsString
        }
    }

    override val tileValueBelowAsString: String? get() {
        val correctionBolus = correctionBolus

        // The short insulin unit string is appended directly after the formatted number.
        return if (tileValueAboveAsStringForExtendedOrMultiwave != null && correctionBolus != null) {
            "${decimalFormat?.format(correctionBolus)}${context.resources.getString(string.unitsOfMeasurement_insulin_ultraShort)}"
        } else {
            super.tileValueBelowAsString
        }
    }
}

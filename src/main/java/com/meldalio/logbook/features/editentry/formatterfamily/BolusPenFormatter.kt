/*
 * Tile formatter for a pen bolus injection: the tile value is the editable entry's bolusPen amount
 * as a float, and the same float is shown above the tile.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R.string

class BolusPenFormatter(
    context: Context,
) : BaseBolusFormatter(context) {

    override val attributeName: String get() {
        return "penBolusInjectionUnits"
    }

    override val tileDescription: String get() {
        return context.getString(string.entriesItemNameBolusPen)
    }

    override var value: Float?
        get() {
            return editableEntry?.bolusPen?.value?.toDouble()?.toFloat()
        }
        set(fValue) {
            if (fValue == null) {
                editableEntry?.bolusPen = null
            } else {
                val number = fValue.toInsulinAmount()
                // Floats become insulin amounts through toInsulinAmount; an existing LogValue is
                // updated through copy, and a missing one is created as unverified.
                editableEntry?.bolusPen = editableEntry?.bolusPen?.copy(number) ?: LogValue(number, VerificationState.Unverified)
            }
        }

    override val valueAbove: Float?
        get() {
            return value
        }
}

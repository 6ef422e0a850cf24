/*
 * Tile formatter for a normal pump bolus, read from and written to the editable entry's bolusPump
 * field, with the value also shown above the tile.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R.string

class BolusPumpFormatter(
    context: Context,
) : BaseBolusFormatter(context) {

    override val attributeName: String get() {
        return "pumpBolusNormalUnits"
    }

    override val tileDescription: String get() {
        return context.getString(string.entriesItemNameBolus)
    }

    override var value: Float?
        get() = editableEntry?.bolusPump?.value?.toDouble()?.toFloat()
        set(fValue) {
            if (fValue == null) {
                editableEntry?.bolusPump = null
            } else {
                val number = fValue.toInsulinAmount()
                // Unlike the correction, food and pen bolus tiles, every write builds a fresh
                // unverified LogValue, so any earlier verification state is replaced.
                editableEntry?.bolusPump = LogValue(number, VerificationState.Unverified, null, false)
            }
        }

    override val valueAbove: Float?
        get() {
            return value
        }
}

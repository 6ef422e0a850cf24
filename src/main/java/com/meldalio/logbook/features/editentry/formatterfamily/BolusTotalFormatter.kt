/*
 * Shows an entry's total bolus in units and writes edits back as an unverified stored total.
 * Reading prefers the stored total and otherwise derives one from the food and correction parts,
 * so the getter returns a number even when only parts exist. Writing null clears the stored total.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState

class BolusTotalFormatter(context: Context) : BaseBolusFormatter(context) {

    override val attributeName: String
        get() = "bolusTotalInsulinUnits"

    override val tileDescription: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.totalInsulin)

    override var value: Float?
        get() {
            var bolusTotal = this.editableEntry?.bolusTotal?.value

            if (bolusTotal != null) {
                return bolusTotal.asFloatInUnits()
            }

            // Without an explicit total, sum up food and correction bolus
            val bolusFood = this.editableEntry?.bolusFood?.value?.asFloatInUnits()
            val bolusCorrection = this.editableEntry?.bolusCorrection?.value?.asFloatInUnits()

            // Only one part present returns that part, and neither present returns 0, not null.
            // For example, food 4.5 and correction 1.5 with no stored total give 6.0.
            return when {
                bolusFood != null && bolusCorrection != null -> bolusFood + bolusCorrection
                bolusFood == null -> bolusCorrection ?: 0f
                else -> bolusFood
            }
        }
        set(value) {
            // Setting a total does not change the food or correction parts. From then on, the
            // getter returns this stored total instead of their sum.
            value?.let {
                val amount = it.toInsulinAmount()
                this.editableEntry?.bolusTotal = LogValue(amount, VerificationState.Unverified, null, false)
            } ?: run {
                this.editableEntry?.bolusTotal = null
            }
        }

    override val valueAbove: Float?
        get() = value
}

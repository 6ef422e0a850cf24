/*
 * Shows a log entry's total bolus insulin, in units, as a tile value. It lets the user set that
 * total unless the attribute is verified.
 */
package com.meldalio.logbook.formatterfamily

import android.content.Context
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.R

class BolusTotalFormatter(
        context: Context
) : BaseBolusFormatter(context) {

    /**
     * The confirmed total takes priority over the user-selected one. With no extension, or with
     * neither total set, the value is 0f.
     */
    override fun getValue(): Float {
        return logEntry.bolusInsulinDeliveryDetailsExtension?.let { details ->
            details.confirmedTotalBolus?.asFloatInUnits() ?: details.userSelectedTotalBolus?.asFloatInUnits()
        } ?: 0.0f
    }

    override fun setValue(fValue: Float?) {
        if (!logEntry.isAttributeVerified(attributeName)) {
            // The extension is created and attached to the entry on the first edit so that the
            // write below is kept. Only the user-selected total is written, so an existing
            // confirmed total still wins in getValue.
            val details = logEntry?.bolusInsulinDeliveryDetailsExtension ?:
                    BolusInsulinDeliveryDetailsExtension().also { logEntry?.bolusInsulinDeliveryDetailsExtension = it }
            details.userSelectedTotalBolus = FixedPointNumber.fromFloat(fValue)
        }
    }

    override fun getValueAbove(): Float? = getValue()

    override fun getTileDescription(): String = context.getString(R.string.totalInsulin)

    override fun getAttributeName() = "bolusTotalInsulinUnits"
}

package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context

import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.strings.R
import com.meldalio.numberinput.parser.FloatParser

/**
 * Edits the basal insulin amount of a pen injection by reusing the TempBasalFormatter tile setup.
 * It reads and writes penBasalInjection. Text input is parsed to a float and passed through the
 * value setter, which turns it into an insulin amount on the entry.
 */
class BasalPenFormatter(
    context: Context
) : TempBasalFormatter(context) {

    override val attributeName: String
        get() = "penBasalInjectionUnits"

    override val tileDescription: String
        get() = context.resources.getString(R.string.Basal)

    override var tileValueAsString: String?
        get() = this.format(this.value)
        set(sValue) {
        // Empty text clears the injection.
        if (sValue.isNullOrEmpty()) {
            this.value = null
        } else {
            // The parse result goes through the value setter, so a null result also clears the
            // injection.
            this.value = FloatParser.parseFloatOrNull(sValue)
        }
    }

    override val tileValueAboveAsString: String?
        get() = if (valueAbove == 0f) {
            format(valueAbove) ?: "-"
        } else {
            super.tileValueAboveAsString
        }

    override val tileValueBelowAsString: String?
        get() = null

    override val tileValueUnit: String
        get() = context.resources.getString(R.string.units)

    override var value: Float?
        get() = editableEntry?.penBasalInjection?.value?.toDouble()?.toFloat()
        set(fValue) {
            if (fValue == null) {
                editableEntry?.penBasalInjection = null
            } else {
                // Replaces only the amount in an existing LogValue, keeping its other fields.
                // Without an existing value, a new Unverified one is created.
                val amount = fValue.toInsulinAmount()
                val penBasalInjection = editableEntry?.penBasalInjection
                editableEntry?.penBasalInjection = penBasalInjection
                    ?.copy(value = amount)
                    ?: LogValue(amount, VerificationState.Unverified)
            }
        }

    override val valueAbove: Float?
        get() = value
}

/*
 * Presents the entry's step count, an integer, through the float-based formatter. Float writes are
 * truncated to whole steps, and reads widen the stored integer back to a float. Large counts are
 * shortened with a "k" suffix, and the decimal format is replaced with one that has no fraction
 * digits.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.resources.colors.R
import java.text.DecimalFormat

class StepsFormatter internal constructor(context: Context) : BaseFloatFormatter(context) {

    override val attributeName: String get() = "stepsCount"

    override fun getPoints(validator: Validator) = pointsHelper.getStepsPoint(validator)

    /**
     * A "-" from the superclass is passed through unchanged. Exactly 999 stays unshortened, while
     * 1000 is divided to 1.0 before formatting. A null from `format` in the shortened branch
     * yields just "k".
     */
    override val tileValueAboveAsString: String? get() {
        val tileValueAsString = super.tileValueAboveAsString
        if (tileValueAsString == "-") {
            return tileValueAsString
        }

        val valueAbove = this.valueAbove
        // Values above 999 are shown in thousands, e.g. "1.2k"
        return if (valueAbove != null && valueAbove > 999)
            (format(valueAbove / 1000) ?: "") + "k"
        else
            format(valueAbove) ?: "-"
    }

    override val tileValueUnit = null

    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameSteps)

    override val tileShape get() = com.meldalio.logbook.features.editentry.R.drawable.ic_steps

    /**
     * Writing 12.7f stores 12 steps, because `toInt` truncates toward zero; NaN becomes 0, and
     * values beyond the `Int` range clamp to its limits. Writing null removes the steps value.
     */
    override var value: Float? get() {
        return editableEntry?.steps?.value?.toFloat()
    }
        set(fValue) {
        val steps = fValue?.toInt()
        editableEntry?.steps = if (steps != null)
            LogValue(steps, VerificationState.Unverified, null, false)
        else
            null
    }

    override val valueAbove get() = value

    override val defaultTileShapeColor get() = context.getColor(R.color.myactivityshade)

    override val highContrastValueAndUnitColor get() = context.getColor(R.color.myactivitynight)

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.myactivityshade)
    }

    /**
     * Pattern "0" prints no fraction digits and rounds half-even, so 12.5 formats as "12".
     */
    override fun setDecimalFormat() {
        decimalFormat = DecimalFormat("0")
    }

    override val valueBelow = null
}

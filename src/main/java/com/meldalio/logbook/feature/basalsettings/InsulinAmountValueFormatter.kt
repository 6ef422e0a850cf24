/*
 * Turns FixedPointNumber insulin amounts into display text using a locale number format, and
 * appends the localized unit where asked. format and formatWithUnit share one private helper and
 * differ only in what a null value becomes.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.timeblockmanagement.ValueWithUnitFormatter
import java.text.NumberFormat
import com.meldalio.logbook.common.strings.R as StringsR

public class InsulinAmountValueFormatter(
    private val resourceProvider: ResourceProvider,
    private val decimalFormat: NumberFormat =
        getNumberFormat(
            resourceProvider.locale,
            minFractionDigits = MIN_FRACTION_DIGITS,
            maxFractionDigits = MAX_FRACTION_DIGITS
        )
) : ValueWithUnitFormatter<FixedPointNumber> {

    public companion object {
        public const val MIN_FRACTION_DIGITS: Int = 0
        public const val MAX_FRACTION_DIGITS: Int = 3
        public const val EMPTY_VALUE: String = "-"
    }

    /**
     * Converts through Double before formatting, so the output follows the NumberFormat's fraction
     * digit settings rather than the number's own scale.
     */
    private fun FixedPointNumber?.asString(
        emptyValue: String = ""
    ): String {
        return if (this != null) {
            decimalFormat.format(this.toDouble())
        } else {
            emptyValue
        }
    }

    override fun unit(): String {
        return resourceProvider.getString(StringsR.string.Uh)
    }

    override fun format(value: FixedPointNumber?): String {
        return value.asString()
    }

    /**
     * A null value renders as "- " followed by the unit, while format returns an empty string for
     * null.
     */
    override fun formatWithUnit(value: FixedPointNumber?): String {
        return value.asString(emptyValue = "-") + " " + unit()
    }
}

/*
 * Returns a localized error message when an amount string has more than two decimal places, or
 * null when the input is null or acceptable.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class PenInjectionAmountStringValidator(
    private val resourceProvider: ResourceProvider
) {

    fun validate(number: String?): String? {
        if (number == null) {
            return null
        }

        val decimalSeparator = DecimalFormatSymbols.getInstance(resourceProvider.locale).decimalSeparator.toString()

        val indexOfDecimalSeparator = number.indexOf(decimalSeparator)
        // Decimals are counted after the first locale separator. For example, with '.' the input
        // 1.234 gives 5 - 1 - 1 = 3, which exceeds the limit, while an input with no separator
        // counts as 0.
        val actualNumberOfDecimals = if (indexOfDecimalSeparator != -1) {
            number.length - indexOfDecimalSeparator - 1
        } else {
            0
        }

        return if (actualNumberOfDecimals > MAX_DECIMALS) {
            resourceProvider.getString(
                R.string.enterDecimalPlaces,
                NumberFormat.getInstance(resourceProvider.locale).format(MAX_DECIMALS)
            )
        } else {
            null
        }
    }

    companion object {

        private const val MAX_DECIMALS = 2
    }
}

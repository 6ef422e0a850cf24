/*
 * Parses typed insulin amounts by dropping all whitespace and treating a comma as the decimal
 * point, then converting with toInsulinAmount(3). For example, "1 000,5" becomes 1000.5, while
 * "1.000,5" turns into "1.000.5" and yields null.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.ui.components.timeblockmanagement.ValueParser

internal class InsulinAmountValueParser : ValueParser<FixedPointNumber> {

    override fun parse(value: String): FixedPointNumber? {

        val amount = value
            .removeWhitespaces()
            .formatDecimalPoint()
            .toDoubleOrNull()

        return when {
            value.isEmpty() -> null
            amount != null -> amount.toInsulinAmount(3)
            else -> null
        }
    }

    private fun String.removeWhitespaces() = replace("""\s""".toRegex(), "")

    private fun String.formatDecimalPoint() = replace(",", ".")
}

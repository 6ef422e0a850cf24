/*
 * Builds a Pill detail value, turning a missing name into empty text and a missing amount into
 * zero.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format

internal class PillConverter(
    private val resourceProvider: ResourceProvider
) {
    fun toPillDetailValue(pill: LogEntryPill): LogEntryDetailValue.Pill {

        val symbols = DecimalFormatSymbols.getInstance(resourceProvider.locale)

        // The pattern gives exactly one decimal digit, so 2f shows as "2.0" in an English locale
        // and a null amount as "0.0", and the separator symbols follow the provider's locale.
        val formatAmount: Format = DecimalFormat("0.0", symbols)

        return LogEntryDetailValue.Pill(
            name = pill.name.orEmpty(),
            quantity = formatAmount.format(pill.amount ?: 0.0f),
        )
    }
}

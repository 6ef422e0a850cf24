/*
 * Turns a logged pill into name and amount text for display; no verifier argument is involved.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

class PillConverter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun toPillDetailValue(pill: LogEntryPill): LogEntryDetailValue.Pill {
        val decimalFormat = DecimalFormat(
            "0.0",
            DecimalFormatSymbols.getInstance(resourceProvider.locale)
        )
        // A missing name becomes an empty string and a missing amount becomes 0. The "0.0" pattern
        // keeps one decimal, so 2.5F gives 2.5 and null gives 0.0, with the locale's decimal
        // separator.
        return LogEntryDetailValue.Pill(pill.name.orEmpty(), decimalFormat.format(pill.amount ?: 0F))
    }
}

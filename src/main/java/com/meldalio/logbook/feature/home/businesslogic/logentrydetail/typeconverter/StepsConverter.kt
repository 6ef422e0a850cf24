/*
 * Formats a step count with the provider's locale into a Steps detail value with an optional
 * verifier.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

internal class StepsConverter(
    private val resourceProvider: ResourceProvider,
) {
    fun toStepsDetailValue(
        stepsCount: Int,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        // NumberFormat applies the locale's grouping, so 12345 shows as "12,345" in a US English
        // locale, and a new instance is made on each call.
        return LogEntryDetailValue.Steps(
            formattedValue = NumberFormat.getInstance(resourceProvider.locale).format(stepsCount),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

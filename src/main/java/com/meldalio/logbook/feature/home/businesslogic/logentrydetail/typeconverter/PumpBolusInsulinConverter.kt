/*
 * Builds a BolusInsulin detail value from a pump bolus amount formatted with the provider's
 * locale, plus an optional verifier, and unlike the pen converters it has no airshot flag.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider

internal class PumpBolusInsulinConverter(
    private val resourceProvider: ResourceProvider,
) {
    fun toInsulinDetailValue(
        insulinAmount: FixedPointNumber,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        // Verification is null when verifiedBy is null.
        return LogEntryDetailValue.BolusInsulin(
            formattedValue = insulinAmount.format(resourceProvider.locale),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

/*
 * Builds a PenBasalInsulin detail value from a dose amount formatted with the provider's locale,
 * an airshot flag and an optional verifier.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider

internal class PenBasalInsulinConverter(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * The return type is the concrete PenBasalInsulin, and isAirshot has no default, so every
     * caller must supply it.
     */
    fun toInsulinDetailValue(
        insulinAmount: FixedPointNumber,
        verifiedBy: String?,
        isAirshot: Boolean,
    ): LogEntryDetailValue.PenBasalInsulin {
        return LogEntryDetailValue.PenBasalInsulin(
            formattedValue = insulinAmount.format(resourceProvider.locale),
            isAirshot = isAirshot,
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

/*
 * Builds a PenBolusInsulin detail value from a dose amount formatted with the provider's locale,
 * an airshot flag and an optional verifier.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider

internal class PenBolusInsulinConverter(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * isAirshot defaults to false, but verifiedBy comes after it and has no default, so a caller
     * that leaves out isAirshot must pass verifiedBy by name.
     */
    fun toInsulinDetailValue(
        insulinAmount: FixedPointNumber,
        isAirshot: Boolean = false,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        return LogEntryDetailValue.PenBolusInsulin(
            formattedValue = insulinAmount.format(resourceProvider.locale),
            isAirshot = isAirshot,
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

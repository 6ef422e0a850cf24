/*
 * Creates a CorrectionInsulin detail value. The amount is formatted with the resource locale. An
 * optional duration is formatted according to the bolus type. The running flag, airshot flag and
 * bolus type are copied as given, and a non-null verifier name becomes a Verification.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration

class CorrectionInsulinConverter(
    private val resourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter,
) {
    fun toInsulinDetailValue(
        insulinAmount: FixedPointNumber,
        insulinDuration: Duration? = null,
        isRunning: Boolean = false,
        bolusType: LogEntryDetailValue.BolusType,
        isAirshot: Boolean = false,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        // A null insulinDuration yields a null formattedDuration. Callers that omit isRunning or
        // isAirshot get false.
        return LogEntryDetailValue.CorrectionInsulin(
            formattedValue = insulinAmount.format(resourceProvider.locale),
            formattedDuration = insulinDuration?.format(bolusType, durationFormatter),
            isRunning = isRunning,
            bolusType = bolusType,
            isAirshot = isAirshot,
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

/*
 * Renders a pump bolus amount as locale-aware text with the FixedPointNumber format extension. It
 * produces a BolusInsulin detail value that carries the verifier name.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.insulin.format
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class PumpBolusInsulinConverter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun toInsulinDetailValue(insulinAmount: FixedPointNumber, verifiedBy: String?): LogEntryDetailValue = LogEntryDetailValue.BolusInsulin(
        insulinAmount.format(resourceProvider.locale),
        verifiedBy
    )
}

/*
 * Renders a pen basal insulin amount as locale-aware text with the FixedPointNumber format
 * extension and wraps it with the verifier name in a PenBasalInsulin detail value.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.insulin.format
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class PenBasalInsulinConverter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun toInsulinDetailValue(insulinAmount: FixedPointNumber, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.PenBasalInsulin(insulinAmount.format(resourceProvider.locale), verifiedBy)
}

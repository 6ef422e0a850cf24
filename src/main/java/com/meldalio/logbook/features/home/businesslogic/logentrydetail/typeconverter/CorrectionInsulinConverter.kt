/*
 * Renders a correction insulin amount as locale-aware text through the imported format extension
 * on FixedPointNumber, then wraps it with the verifier name in a CorrectionInsulin detail value.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.insulin.format
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class CorrectionInsulinConverter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun toInsulinDetailValue(insulinAmount: FixedPointNumber, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.CorrectionInsulin(insulinAmount.format(resourceProvider.locale), verifiedBy)
}

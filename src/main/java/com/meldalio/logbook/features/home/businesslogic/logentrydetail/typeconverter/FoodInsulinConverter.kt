/*
 * Renders a food insulin amount as text for the locale from ResourceProvider, using the format
 * extension on FixedPointNumber, and wraps it with the verifier name in a FoodInsulin detail
 * value.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.insulin.format
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class FoodInsulinConverter @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun toInsulinDetailValue(insulinAmount: FixedPointNumber, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.FoodInsulin(insulinAmount.format(resourceProvider.locale), verifiedBy)
}

/*
 * Produces a Carbs detail value holding the formatted amount, its unit label and an optional
 * verification built from the verifier name.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue

class CarbsConverter(
    private val carbsUserFormatter: CarbsUserFormatter
) {
    fun toCarbsDetailValue(
        carbs: Carbs,
        verifiedBy: String?
    ): LogEntryDetailValue {
        // The arguments are positional, in the order value, unit, verification, so they must
        // follow the constructor order.
        return LogEntryDetailValue.Carbs(
            carbsUserFormatter.formatValueOnly(carbs),
            carbsUserFormatter.formatUnit(),
            verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

/*
 * Turns a weight into a Weight detail value made of the formatted number, the unit label from the
 * same user formatter, and an optional verification.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue

class BodyWeightConverter(
    private val weightUserFormatter: WeightUserFormatter
) {
    fun toWeightDetailValue(
        weight: Weight,
        verifiedBy: String?
    ): LogEntryDetailValue {
        // Value and unit come from two separate formatter calls, so the number never includes the
        // unit.
        return LogEntryDetailValue.Weight(
            weightUserFormatter.formatValueOnly(weight),
            formattedUnit = weightUserFormatter.formatUnit(),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

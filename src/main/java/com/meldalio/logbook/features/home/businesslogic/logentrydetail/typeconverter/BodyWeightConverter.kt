/*
 * Converts a Weight into a display detail value, using the injected user formatter for both the
 * value text and the unit.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.format.WeightUserFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import javax.inject.Inject

class BodyWeightConverter @Inject constructor(private val weightUserFormatter: WeightUserFormatter) {

    fun toWeightDetailValue(weight: Weight, verifiedBy: String?): LogEntryDetailValue {
        // The formatter result is split into value and unit, and verifiedBy is passed through as
        // given, including null.
        val weightMeasurement = weightUserFormatter.format(weight)
        return LogEntryDetailValue.Weight(weightMeasurement.value, weightMeasurement.unit, verifiedBy)
    }
}

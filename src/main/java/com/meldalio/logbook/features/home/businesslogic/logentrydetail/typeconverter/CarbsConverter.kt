/*
 * Converts a carbohydrate amount into a display detail value. CarbsFormatter supplies the value
 * text and unit, and the verifier name is passed through.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import javax.inject.Inject

class CarbsConverter @Inject constructor(private val carbsFormatter: CarbsFormatter) {

    fun toCarbsDetailValue(carbs: Carbs, verifiedBy: String?): LogEntryDetailValue {
        // A null verifiedBy stays null in the result.
        val carbsMeasurement = carbsFormatter.format(carbs)
        return LogEntryDetailValue.Carbs(carbsMeasurement.value, carbsMeasurement.unit, verifiedBy)
    }
}

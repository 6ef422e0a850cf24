/*
 * Produces the HbA1c detail value by formatting the reading into value and unit and classifying it
 * into a zone. Both steps start from the same HbA1c instance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cUserFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import javax.inject.Inject

class Hba1cConverter @Inject constructor(
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector
) {
    fun toHba1cDetailValue(hbA1c: HbA1c, verifiedBy: String?): LogEntryDetailValue {
        val hbA1cMeasurement = hbA1cUserFormatter.format(hbA1c)
        // The zone comes from the raw HbA1c, not from the formatted text, so display rounding does
        // not feed into the classification.
        val zone = hbA1cZoneDetector.getZone(hbA1c)
        return LogEntryDetailValue.Hba1c(
            hbA1cMeasurement.value, hbA1cMeasurement.unit, verifiedBy, zone
        )
    }
}

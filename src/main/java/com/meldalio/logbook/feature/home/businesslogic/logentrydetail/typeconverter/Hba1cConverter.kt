/*
 * Builds an Hba1c detail value from a measurement, taking the number and the unit as separate
 * strings from the user formatter and the zone from the detector.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue

internal class Hba1cConverter(
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector,
) {

    fun toHba1cDetailValue(
        hbA1c: HbA1c,
        verifiedBy: String?,
    ): LogEntryDetailValue {
        // The zone is worked out from the raw HbA1c, not the formatted text, so display rounding
        // cannot change it; verification stays null without verifiedBy.
        return LogEntryDetailValue.Hba1c(
            formattedValue = hbA1cUserFormatter.formatValueOnly(hbA1c),
            formattedUnit = hbA1cUserFormatter.formatUnit(),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) },
            hba1cZone = hbA1cZoneDetector.getZone(hbA1c),
        )
    }
}

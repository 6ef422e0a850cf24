/*
 * Converts a glucose concentration into a BloodGlucose detail value that carries the formatted
 * number, the unit label, an optional verification and the zone reported by the injected detector.
 * Both the formatter and the zone detector receive the same concentration.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.measurement.glucose.GlucoseConcentration

class BloodGlucoseConverter(
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector
) {
    fun toBloodGlucoseDetailValue(
        glucoseConcentration: GlucoseConcentration,
        verifiedBy: String?
    ): LogEntryDetailValue {
        // The formatter is told whether the reading is verified, derived from verifiedBy being
        // non-null, so verified and unverified readings may render differently. The unit comes
        // from a separate call that does not take the reading.
        return LogEntryDetailValue.BloodGlucose(
            formattedValue = glucoseConcentrationUserFormatter.formatValueOnly(glucoseConcentration, verified = verifiedBy != null),
            formattedUnit = glucoseConcentrationUserFormatter.formatUnit(),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) },
            glucoseConcentrationZone = glucoseConcentrationZoneDetector.getGlucoseZone(glucoseConcentration)
        )
    }
}

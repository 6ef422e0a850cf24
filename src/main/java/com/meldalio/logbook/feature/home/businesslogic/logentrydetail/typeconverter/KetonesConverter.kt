/*
 * Builds a Ketones detail value from a concentration, formatting the value and the unit separately
 * and taking the zone from the raw measurement.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

internal class KetonesConverter(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val ketonesZoneDetector: KetonesZoneDetector,
) {

    fun toKetonesDetailValue(
        ketones: GlucoseConcentration,
        verifiedBy: String?,
    ): LogEntryDetailValue {

        // The unit is fixed to mmol/L here and passed to both formatter calls, so the value and
        // the unit label always agree, whatever unit other readings use.
        val ketonesUnit = GlucoseConcentrationUnit.MMOL_L

        // The zone detector gets the unformatted concentration, and verification is null when
        // verifiedBy is null.
        return LogEntryDetailValue.Ketones(
            formattedValue = glucoseConcentrationFormatter.formatValueOnly(
                value = ketones,
                unit = ketonesUnit,
            ),
            formattedUnit = glucoseConcentrationFormatter.formatUnit(
                unit = ketonesUnit,
            ),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) },
            ketonesZone = ketonesZoneDetector.getZone(
                ketones = ketones,
            ),
        )
    }
}

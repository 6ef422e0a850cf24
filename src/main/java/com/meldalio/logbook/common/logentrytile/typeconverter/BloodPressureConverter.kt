/*
 * Formats blood-pressure readings into a tile: the display unit comes from the therapy setting in
 * BloodPressureMeasurementStore, and BloodPressureFormatter renders systolic and diastolic in that
 * unit. Only values are formatted; the tile holds no unit text.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter

class BloodPressureConverter(
    private val bloodPressureFormatter: BloodPressureFormatter,
    private val bloodPressureMeasurementStore: BloodPressureMeasurementStore,
) {

    /**
     * A getter, so each access reads the store again and a changed therapy unit takes effect on
     * the next conversion.
     */
    private val displayUnit: BloodPressureUnit
        get() = bloodPressureMeasurementStore.therapyDisplayUnit

    fun toBloodPressureTileValue(
        bloodPressureReadings: BloodPressureReadings,
        isVerified: Boolean = false,
    ): TileValue {
        // Read once into a local so that systolic and diastolic are formatted in the same unit,
        // even if the store changes between the two formatter calls.
        val displayUnit = this.displayUnit
        return TileValue.BloodPressure(
            formattedSystolic = bloodPressureFormatter.formatValueOnly(
                bloodPressureReadings.systolic, displayUnit
            ),
            formattedDiastolic = bloodPressureFormatter.formatValueOnly(
                bloodPressureReadings.diastolic, displayUnit
            ),
            badge = isVerified.toVerifiedBadge()
        )
    }
}

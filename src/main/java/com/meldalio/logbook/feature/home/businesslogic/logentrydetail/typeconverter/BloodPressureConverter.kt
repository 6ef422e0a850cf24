/*
 * Formats blood pressure readings into a BloodPressure detail value using the display unit stored
 * in the measurement store, and attaches a verification when a verifier name is present.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue

class BloodPressureConverter(
    private val bloodPressureFormatter: BloodPressureFormatter,
    private val bloodPressureMeasurementStore: BloodPressureMeasurementStore
) {
    /**
     * A getter rather than a stored value, so each conversion reads the store's current unit and
     * picks up a changed setting without rebuilding the converter.
     */
    private val displayUnit: BloodPressureUnit get() = bloodPressureMeasurementStore.therapyDisplayUnit

    fun toBloodPressureDetailValue(
        bloodPressureReadings: BloodPressureReadings,
        verifiedBy: String?
    ): LogEntryDetailValue {
        return LogEntryDetailValue.BloodPressure(
            bloodPressureFormatter.formatReadingsOnly(bloodPressureReadings, displayUnit),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }
}

/*
 * Formats a blood pressure pair for display, producing a detail value from the formatted systolic
 * and diastolic texts plus the verifier name.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureUserFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import javax.inject.Inject

class BloodPressureConverter @Inject constructor(private val bloodPressureUserFormatter: BloodPressureUserFormatter) {
    /**
     * Each reading goes through the same formatter on its own, and only the value text of each
     * result is kept; nothing else the formatter returns reaches the detail value.
     */
    fun toBloodPressureDetailValue(bloodPressureReadings: BloodPressureReadings, verifiedBy: String?): LogEntryDetailValue =
        LogEntryDetailValue.BloodPressure(
            bloodPressureUserFormatter.format(bloodPressureReadings.systolic).value,
            bloodPressureUserFormatter.format(bloodPressureReadings.diastolic).value,
            verifiedBy
        )
}

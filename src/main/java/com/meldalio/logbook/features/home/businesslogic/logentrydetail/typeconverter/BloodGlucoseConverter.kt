/*
 * Builds the detail value for a blood glucose reading. The user formatter supplies the value and
 * unit, the zone detector classifies the same reading, and the results are packed together with
 * the verifier name.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.measurement.bloodglucose.BloodGlucose
import javax.inject.Inject

class BloodGlucoseConverter @Inject constructor(
    private val bloodGlucoseUserFormatter: BloodGlucoseUserFormatter,
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector
) {
    fun toBloodGlucoseDetailValue(bloodGlucose: BloodGlucose, verifiedBy: String?): LogEntryDetailValue {
        // The second argument is true only when verifiedBy is non-null, so verified and unverified
        // readings may be formatted differently.
        val bloodGlucoseMeasurement = bloodGlucoseUserFormatter.formatGlucoseNonNullable(
            bloodGlucose, verifiedBy != null
        )
        val zone = bloodGlucoseZoneDetector.getGlucoseZone(bloodGlucose)
        return LogEntryDetailValue.BloodGlucose(
            bloodGlucoseMeasurement.value,
            bloodGlucoseMeasurement.unit,
            verifiedBy, zone
        )
    }
}

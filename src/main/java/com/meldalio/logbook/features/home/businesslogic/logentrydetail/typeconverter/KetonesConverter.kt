/*
 * Formats a ketone reading for display and pairs it with a zone. The reading is carried in the
 * BloodGlucose type and formatted with a formatter fixed once at construction.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.measurement.bloodglucose.logic.KetonesZoneDetector
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatter
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import javax.inject.Inject

class KetonesConverter @Inject constructor(
    bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider,
    private val ketonesZoneDetector: KetonesZoneDetector
) {

    /**
     * Built once per instance for MMOL_L, so every call formats with this same concentration unit;
     * nothing passed per call changes it.
     */
    private val formatter: BloodGlucoseFormatter =
        bloodGlucoseFormatterProvider.defaultFormatter(BloodGlucoseConcentration.MMOL_L)

    fun toKetonesDetailValue(ketones: BloodGlucose, verifiedBy: String?): LogEntryDetailValue {
        val ketonesMeasurement = formatter.format(ketones)
        // The zone is derived from the raw reading, separately from the formatted text.
        val zone = ketonesZoneDetector.getZone(ketones)
        return LogEntryDetailValue.Ketones(
            ketonesMeasurement.value,
            ketonesMeasurement.unit,
            verifiedBy,
            zone
        )
    }
}

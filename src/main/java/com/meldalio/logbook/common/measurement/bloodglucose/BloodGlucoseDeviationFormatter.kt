/*
 * Formats a glucose amount as a plus-minus deviation in the current therapy display unit, reusing
 * the default formatter and only prefixing its number.
 */
package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.measurement.format.FormattedMeasurement
import javax.inject.Inject

class BloodGlucoseDeviationFormatter @Inject constructor(
    private val bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore,
    private val bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider
) {
    fun formatDeviation(bloodGlucose: BloodGlucose): FormattedMeasurement {
        // The unit is read from the store on each call, so a changed unit applies from the next
        // call.
        val therapyDisplayUnit = bloodGlucoseMeasurementStore.therapyDisplayUnit
        val measurement = bloodGlucoseFormatterProvider.defaultFormatter(therapyDisplayUnit).format(bloodGlucose)
        // Only the value gets the sign while the unit string is kept, so a value "10" becomes
        // "±10".
        return measurement.copy(value = DEVIATION_SIGN + measurement.value)
    }

    private companion object {
        const val DEVIATION_SIGN = "±"
    }
}

/*
 * Turns glucose readings into display strings in the therapy unit held by the measurement store,
 * optionally replacing the number with a LO or HI label. The nullable entry points delegate to the
 * non-null one, which formats first and then decides on clamping. The unit is looked up on every
 * call.
 */
package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.logbook.common.measurement.bloodglucose.logic.ClampThreshold
import com.meldalio.logbook.common.measurement.bloodglucose.logic.getClampThreshold
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.measurement.format.FormattedMeasurement
import javax.inject.Inject

class BloodGlucoseUserFormatter @Inject constructor(
    private val bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore,
    private val bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider
) {
    @Deprecated(
        message = "Use formatGlucose() that takes non-null BloodGlucoseWithMetaData",
        replaceWith = ReplaceWith("if(bloodGlucoseWithMetaData != null) formatGlucose(bloodGlucoseWithMetaData) else \"\"")
    )
    /**
     * A null reading yields an empty value and an empty unit rather than throwing.
     */
    fun formatGlucose(bloodGlucose: BloodGlucose?, shouldClampValue: Boolean = false): FormattedMeasurement = bloodGlucose
        ?.let {
            formatGlucoseNonNullable(
                bloodGlucose = it,
                shouldClampValue = shouldClampValue
            )
        } ?: FormattedMeasurement(value = "", unit = "")

    fun formatGlucoseNonNullable(bloodGlucose: BloodGlucose, shouldClampValue: Boolean = false): FormattedMeasurement {
        val formattedGlucose = formatGlucoseValue(bloodGlucose)
        // With clamping off the threshold is forced to NONE, so getClampThreshold is not called at
        // all.
        val clampThreshold = if (shouldClampValue) {
            bloodGlucose.getClampThreshold()
        } else {
            ClampThreshold.NONE
        }
        // For LO or HI the value becomes the threshold's string form, while the unit from the
        // formatted reading is kept.
        return when (clampThreshold) {
            ClampThreshold.NONE -> formattedGlucose
            ClampThreshold.LO,
            ClampThreshold.HI -> formattedGlucose.copy(value = "$clampThreshold")
        }
    }

    private fun formatGlucoseValue(bloodGlucose: BloodGlucose): FormattedMeasurement {
        val therapyDisplayUnit = bloodGlucoseMeasurementStore.therapyDisplayUnit
        return bloodGlucoseFormatterProvider.defaultFormatter(therapyDisplayUnit).format(bloodGlucose)
    }

    @Deprecated(
        message = "Use formatGlucose() that takes non-null BloodGlucoseWithMetaData",
        replaceWith = ReplaceWith("if(bloodGlucoseWithMetaData != null) formatGlucose(bloodGlucoseWithMetaData) else \"\"")
    )
    /**
     * The named argument selects the two-parameter overload, so this does not call itself, and
     * clamping stays off by default.
     */
    fun formatGlucose(glucose: BloodGlucose?): FormattedMeasurement = formatGlucose(bloodGlucose = glucose)
}

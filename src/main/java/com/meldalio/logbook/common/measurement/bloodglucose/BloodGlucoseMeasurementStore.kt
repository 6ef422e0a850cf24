/*
 * Declares the stored therapy settings: the display unit, which can be read once or observed as a
 * flow, and the overall and target glucose ranges, each typed by concentration and glucose value.
 */
package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import kotlinx.coroutines.flow.Flow

interface BloodGlucoseMeasurementStore {
    var therapyDisplayUnit: BloodGlucoseConcentration
    val therapyDisplayUnitFlow: Flow<BloodGlucoseConcentration>

    var therapyRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
    var therapyTargetRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
}

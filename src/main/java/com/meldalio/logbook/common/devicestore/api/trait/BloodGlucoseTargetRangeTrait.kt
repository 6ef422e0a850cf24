package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

/**
 * This is a trait, not a Device subtype, so any device kind can carry it. Null means no range is
 * set.
 */
interface BloodGlucoseTargetRangeTrait : DeviceTrait {
    /**
     * The upper and lower bounds of a range of blood glucose values to which
     * blood glucose values who lie within this range are considered on target.
     */
    var targetRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>?
}

package com.meldalio.logbook.common.glucometer.targetrange

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

/**
 *  Defines all the information specific to a meter regarding
 *  its target ranges
 */


internal interface MeterTargetRangeBounds {
    /**
     * Defines the physical capability of the meter, both bounds
     * of the Target Range can be between these [capabilityLow] and
     * [capabilityHigh] values
     */

    val capabilityLow: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
    /**
     * UserTargetRangeHelper clamps and checks the target's start against capabilityLow and its
     * endInclusive against capabilityHigh. Each end is checked only against its own range.
     */
    val capabilityHigh: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>

    /**
     * Some meters do not allow targets with
     * equal bounds. If set to false, it will
     * only be possible to set targets with at
     * least 10mg/dL difference
     */

    val supportsEqualBounds: Boolean
}

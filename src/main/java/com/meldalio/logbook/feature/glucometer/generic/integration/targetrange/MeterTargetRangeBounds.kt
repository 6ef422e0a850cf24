package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * The following class holds data about user target range bounds that are supported by the
 * Accu Chek devices. Each device supports independent bounds for the bounds of the user's target range
 */

interface MeterTargetRangeBounds {
    /**
     * When false, a target range whose low equals its high is reported as unsupported.
     */
    val supportsEqualBounds: Boolean
    /**
     * Inclusive window for the target range's lower bound. capabilityHigh is the matching window
     * for the upper bound.
     */
    val capabilityLow: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
    val capabilityHigh: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
}

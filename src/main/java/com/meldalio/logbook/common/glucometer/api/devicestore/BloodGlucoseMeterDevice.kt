/*
 * Extends Device with a mutable display unit for glucose values.
 */
package com.meldalio.logbook.common.glucometer.api.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

interface BloodGlucoseMeterDevice : Device {
    /**
     * Nullable, so callers must handle a missing unit.
     */
    var displayUnit: GlucoseConcentrationUnit?
}

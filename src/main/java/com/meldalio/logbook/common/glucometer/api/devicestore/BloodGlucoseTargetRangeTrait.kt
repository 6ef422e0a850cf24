/*
 * Adds a mutable glucose target range to a device trait, typed by glucose concentration unit; it
 * is nullable, so it may be unset.
 */
package com.meldalio.logbook.common.glucometer.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

interface BloodGlucoseTargetRangeTrait : DeviceTrait {
    var targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>?
}

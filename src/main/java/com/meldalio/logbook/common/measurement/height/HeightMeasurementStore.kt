/*
 * Contract for reading and writing the user's height display unit and optional therapy height.
 */
package com.meldalio.logbook.common.measurement.height

interface HeightMeasurementStore {
    var therapyDisplayUnit: HeightUnit
    var therapyTargetValue: Height?
}

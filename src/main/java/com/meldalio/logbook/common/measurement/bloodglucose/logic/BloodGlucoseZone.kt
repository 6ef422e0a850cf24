/*
 * Glucose zones from lowest to highest; NOT_SET marks a null or NaN reading.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

enum class BloodGlucoseZone {
    NOT_SET,
    HYPO,
    LOW,
    IN_TARGET_RANGE,
    HIGH,
    HYPER
}

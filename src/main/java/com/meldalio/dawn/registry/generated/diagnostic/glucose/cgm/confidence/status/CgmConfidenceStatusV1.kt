/*
 * Holds version 1 of a confidence status as an immutable value: the raw statusData alongside four
 * status fields, with data-class equals, hashCode and copy covering all five.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus

import com.quanoto.rmf.dawn.datapoint.Binary

data class CgmConfidenceStatusV1(
    val statusData: Binary,
    val sensorRange: CgmConfidenceSensorRangeStatus,
    val sensorTemperature: CgmConfidenceSensorTemperatureStatus,
    val deviceBattery: CgmConfidenceDeviceBatteryStatus,
    val calibration: CgmConfidenceCalibrationStatus
) {
    /**
     * The empty companion object gives a target for extension functions declared as
     * CgmConfidenceStatusV1.Companion members.
     */
    companion object
}

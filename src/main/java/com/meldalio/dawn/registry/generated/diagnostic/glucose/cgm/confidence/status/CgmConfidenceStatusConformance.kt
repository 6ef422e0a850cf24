/*
 * Defines how code reads a confidence status without depending on its schema version: it reads the
 * raw statusData bytes and four decoded status fields through accessors, or calls asLatest to get
 * a CgmConfidenceStatusV1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus

import com.quanoto.rmf.dawn.datapoint.Binary

/**
 * This type represents the status of a [CgmConfidence].
 */
sealed interface CgmConfidenceStatusConformance {
    fun statusData(): Binary

    fun sensorRange(): CgmConfidenceSensorRangeStatus

    fun sensorTemperature(): CgmConfidenceSensorTemperatureStatus

    fun deviceBattery(): CgmConfidenceDeviceBatteryStatus

    fun calibration(): CgmConfidenceCalibrationStatus

    /**
     * By default, calls each of the five accessors once and copies their results into a new V1
     * instance; an implementation that already holds a V1 can override this to skip the rebuild.
     */
    fun asLatest(): CgmConfidenceStatusV1 = CgmConfidenceStatusV1(
        statusData = statusData(),
        sensorRange = sensorRange(),
        sensorTemperature = sensorTemperature(),
        deviceBattery = deviceBattery(),
        calibration = calibration()
    )
}

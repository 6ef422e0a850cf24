/*
 * Adapts a stored CgmConfidenceStatusV1 to the CgmConfidenceStatusConformance contract, so code
 * written against the interface can read a V1 status; each accessor forwards to the matching
 * property of the wrapped value.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus

import com.quanoto.rmf.dawn.datapoint.Binary

data class CgmConfidenceStatusV1Conformance(
    val value: CgmConfidenceStatusV1
) : CgmConfidenceStatusConformance {
    override fun statusData(): Binary = value.statusData

    override fun sensorRange(): CgmConfidenceSensorRangeStatus = value.sensorRange

    override fun sensorTemperature(): CgmConfidenceSensorTemperatureStatus = value.sensorTemperature

    override fun deviceBattery(): CgmConfidenceDeviceBatteryStatus = value.deviceBattery

    override fun calibration(): CgmConfidenceCalibrationStatus = value.calibration

    /**
     * Returns the wrapped instance itself rather than using the interface default, which would
     * build an equal but separate V1 from the five accessors.
     */
    override fun asLatest(): CgmConfidenceStatusV1 = value
}

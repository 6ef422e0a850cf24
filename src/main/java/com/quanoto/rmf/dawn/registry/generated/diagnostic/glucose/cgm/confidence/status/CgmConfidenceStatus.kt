/*
 * Bundles raw status bytes with four decoded statuses: range, temperature, battery and
 * calibration. Data class equality and copy cover all five fields.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import datamodel.EncodedBytes

public data class CgmConfidenceStatus(
    val statusData: EncodedBytes,
    val sensorRange: CgmConfidenceSensorRangeStatus,
    val sensorTemperature: CgmConfidenceSensorTemperatureStatus,
    val deviceBattery: CgmConfidenceDeviceBatteryStatus,
    val calibration: CgmConfidenceCalibrationStatus,
) {
    public companion object
}

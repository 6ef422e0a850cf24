package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.serialization.BinarySerializer
import kotlinx.serialization.Serializable

/**
 * Status information of a CGM confidence value.
 *
 * @property statusData Raw data payload for CGM confidence.
 * @property sensorRange Sensor range status.
 * @property sensorTemperature Sensor temperature status.
 * @property deviceBattery Device battery status.
 * @property calibration Calibration status.
 */
@Serializable
public data class CgmConfidenceStatus(
    @Serializable(with = BinarySerializer::class)
    public val statusData: Binary,
    public val sensorRange: CgmConfidenceSensorRangeStatus,
    public val sensorTemperature: CgmConfidenceSensorTemperatureStatus,
    public val deviceBattery: CgmConfidenceDeviceBatteryStatus,
    public val calibration: CgmConfidenceCalibrationStatus
)

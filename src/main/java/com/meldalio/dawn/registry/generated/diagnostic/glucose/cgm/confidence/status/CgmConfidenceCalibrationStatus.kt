/*
 * Lists the two calibration states a CGM confidence reading can carry; each constant holds the
 * exact string its serializer writes and reads.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CgmConfidenceCalibrationStatusV1KSerializer::class)
public enum class CgmConfidenceCalibrationStatus(internal val serialName: String) {
    @SerialName("UNCALIBRATED")
    UNCALIBRATED("UNCALIBRATED"),

    @SerialName("CALIBRATED")
    CALIBRATED("CALIBRATED")
}

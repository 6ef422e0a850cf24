/*
 * Lists the five sensor temperature states a CGM confidence value can report; the constants share
 * their names with the sensor range states, and each stores the exact string its serializer
 * writes.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CgmConfidenceSensorTemperatureStatusV1KSerializer::class)
public enum class CgmConfidenceSensorTemperatureStatus(
    internal val serialName: String
) {
    @SerialName("NOT_SUPPORTED")
    NOT_SUPPORTED("NOT_SUPPORTED"),

    @SerialName("CONTRADICTORY")
    CONTRADICTORY("CONTRADICTORY"),

    @SerialName("LOW")
    LOW("LOW"),

    @SerialName("IN_RANGE")
    IN_RANGE("IN_RANGE"),

    @SerialName("HIGH")
    HIGH("HIGH")
}

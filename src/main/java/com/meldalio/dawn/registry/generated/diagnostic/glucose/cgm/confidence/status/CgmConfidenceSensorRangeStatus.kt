/*
 * Lists the five sensor range states a CGM confidence value can report, from NOT_SUPPORTED and
 * CONTRADICTORY to LOW, IN_RANGE and HIGH; each constant stores its exact wire string.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CgmConfidenceSensorRangeStatusV1KSerializer::class)
public enum class CgmConfidenceSensorRangeStatus(internal val serialName: String) {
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

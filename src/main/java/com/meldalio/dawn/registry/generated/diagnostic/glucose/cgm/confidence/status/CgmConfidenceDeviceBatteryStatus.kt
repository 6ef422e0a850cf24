/*
 * Lists the two battery states, OK and LOW, reported with a CGM confidence value; each constant
 * carries its exact wire string.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CgmConfidenceDeviceBatteryStatusV1KSerializer::class)
public enum class CgmConfidenceDeviceBatteryStatus(internal val serialName: String) {
    @SerialName("OK")
    OK("OK"),

    @SerialName("LOW")
    LOW("LOW")
}

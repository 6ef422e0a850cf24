/*
 * Encodes CgmConfidenceSensorTemperatureStatus as one string and decodes it back. The descriptor
 * marks the value as a primitive string, and serialize writes the constant's serialName.
 * deserialize looks up the decoded string among the serialName values of the five constants.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION")
internal object CgmConfidenceSensorTemperatureStatusV1KSerializer :
    KSerializer<CgmConfidenceSensorTemperatureStatus> {
    /**
     * This descriptor has its own name, separate from the range status descriptor, even though
     * both types use the same five strings, so formats can tell the two types apart.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "CgmConfidenceSensorTemperatureStatusV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): CgmConfidenceSensorTemperatureStatus {
        val serialName = decoder.decodeString()
        // A string that is valid for the range status, such as "LOW", is accepted here too because
        // the strings are the same; anything outside the five, such as "COLD", throws
        // SerializationFormatException.
        return when (serialName) {
            CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED.serialName -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
            CgmConfidenceSensorTemperatureStatus.CONTRADICTORY.serialName -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
            CgmConfidenceSensorTemperatureStatus.LOW.serialName -> CgmConfidenceSensorTemperatureStatus.LOW
            CgmConfidenceSensorTemperatureStatus.IN_RANGE.serialName -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
            CgmConfidenceSensorTemperatureStatus.HIGH.serialName -> CgmConfidenceSensorTemperatureStatus.HIGH
            else -> throw SerializationFormatException(
                "Cannot decode CgmConfidenceSensorTemperatureStatusV1 from invalid value $serialName."
            )
        }
    }

    override fun serialize(encoder: Encoder, `value`: CgmConfidenceSensorTemperatureStatus) {
        encoder.encodeString(value.serialName)
    }
}

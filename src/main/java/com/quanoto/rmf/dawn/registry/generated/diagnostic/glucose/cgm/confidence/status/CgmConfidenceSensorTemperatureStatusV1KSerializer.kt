/*
 * Converts CgmConfidenceSensorTemperatureStatus to and from a string. It mirrors the range
 * serializer but uses its own descriptor name, so the two formats are identified separately.
 * Encoding writes serialName, and decoding checks the string against each entry and throws on
 * anything else.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.SerializationFormatException

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes the status as its serial name string.
internal object CgmConfidenceSensorTemperatureStatusV1KSerializer : KSerializer<CgmConfidenceSensorTemperatureStatus> {
    /**
     * A primitive string descriptor means the value is encoded as a bare string, with no wrapping
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmConfidenceSensorTemperatureStatusV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CgmConfidenceSensorTemperatureStatus) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceSensorTemperatureStatus {
        val value = decoder.decodeString()
        // Each entry needs a branch here: an entry added to the enum without one would encode fine
        // but fail to decode. For example, "HIGH" gives HIGH, while "High" throws.
        return when (value) {
            CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED.serialName -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
            CgmConfidenceSensorTemperatureStatus.CONTRADICTORY.serialName -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
            CgmConfidenceSensorTemperatureStatus.LOW.serialName -> CgmConfidenceSensorTemperatureStatus.LOW
            CgmConfidenceSensorTemperatureStatus.IN_RANGE.serialName -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
            CgmConfidenceSensorTemperatureStatus.HIGH.serialName -> CgmConfidenceSensorTemperatureStatus.HIGH
            else -> throw SerializationFormatException("Cannot decode CgmConfidenceSensorTemperatureStatusV1 from invalid value $value.")
        }
    }
}

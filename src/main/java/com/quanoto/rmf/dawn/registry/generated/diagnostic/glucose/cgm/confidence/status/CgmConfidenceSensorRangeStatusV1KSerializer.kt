/*
 * Reads and writes CgmConfidenceSensorRangeStatus as a single string. Serialize emits serialName,
 * and deserialize compares the decoded string against each entry's serialName in turn. Because the
 * serial names are distinct, branch order does not change the outcome.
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
internal object CgmConfidenceSensorRangeStatusV1KSerializer : KSerializer<CgmConfidenceSensorRangeStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmConfidenceSensorRangeStatusV1", PrimitiveKind.STRING)

    /**
     * Renaming a constant alone leaves the output unchanged, because only its serialName is
     * written.
     */
    override fun serialize(encoder: Encoder, value: CgmConfidenceSensorRangeStatus) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceSensorRangeStatus {
        val value = decoder.decodeString()
        // For example, "IN_RANGE" returns IN_RANGE. Any string outside the five names, such as
        // "OUT_OF_RANGE", throws SerializationFormatException with the value in its message.
        return when (value) {
            CgmConfidenceSensorRangeStatus.NOT_SUPPORTED.serialName -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
            CgmConfidenceSensorRangeStatus.CONTRADICTORY.serialName -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
            CgmConfidenceSensorRangeStatus.LOW.serialName -> CgmConfidenceSensorRangeStatus.LOW
            CgmConfidenceSensorRangeStatus.IN_RANGE.serialName -> CgmConfidenceSensorRangeStatus.IN_RANGE
            CgmConfidenceSensorRangeStatus.HIGH.serialName -> CgmConfidenceSensorRangeStatus.HIGH
            else -> throw SerializationFormatException("Cannot decode CgmConfidenceSensorRangeStatusV1 from invalid value $value.")
        }
    }
}

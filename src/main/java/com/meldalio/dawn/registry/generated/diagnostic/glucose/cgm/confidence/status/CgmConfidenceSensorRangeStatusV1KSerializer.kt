/*
 * Maps CgmConfidenceSensorRangeStatus to and from a single string. serialize writes the constant's
 * serialName, and deserialize reads one string and returns the constant whose serialName equals
 * it. A constant added to the enum also needs a new branch here; without one, that value
 * serializes but cannot be read back.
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
internal object CgmConfidenceSensorRangeStatusV1KSerializer :
    KSerializer<CgmConfidenceSensorRangeStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "CgmConfidenceSensorRangeStatusV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): CgmConfidenceSensorRangeStatus {
        val serialName = decoder.decodeString()
        // Comparison is exact: "IN_RANGE" returns IN_RANGE, while "in_range" or "MEDIUM" falls to
        // else and throws SerializationFormatException with the offending string.
        return when (serialName) {
            CgmConfidenceSensorRangeStatus.NOT_SUPPORTED.serialName -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
            CgmConfidenceSensorRangeStatus.CONTRADICTORY.serialName -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
            CgmConfidenceSensorRangeStatus.LOW.serialName -> CgmConfidenceSensorRangeStatus.LOW
            CgmConfidenceSensorRangeStatus.IN_RANGE.serialName -> CgmConfidenceSensorRangeStatus.IN_RANGE
            CgmConfidenceSensorRangeStatus.HIGH.serialName -> CgmConfidenceSensorRangeStatus.HIGH
            else -> throw SerializationFormatException(
                "Cannot decode CgmConfidenceSensorRangeStatusV1 from invalid value $serialName."
            )
        }
    }

    /**
     * Only the string is written, so HIGH is encoded as "HIGH" with no ordinal or wrapper.
     */
    override fun serialize(encoder: Encoder, `value`: CgmConfidenceSensorRangeStatus) {
        encoder.encodeString(value.serialName)
    }
}

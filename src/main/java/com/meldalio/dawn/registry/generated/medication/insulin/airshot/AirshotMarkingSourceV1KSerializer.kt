/*
 * Encodes an AirshotMarkingSource as a plain string holding its serialName and decodes by matching
 * the incoming string exactly against each constant's serialName.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object AirshotMarkingSourceV1KSerializer : KSerializer<AirshotMarkingSource> {
    /**
     * Primitive STRING kind lets formats write the value as a bare string, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "AirshotMarkingSourceV1",
        kind = PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: AirshotMarkingSource) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): AirshotMarkingSource {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive, so "manual" throws SerializationFormatException
        // instead of picking a constant. A constant added to the enum also needs a branch here:
        // serialize would accept it, but reading it back would throw.
        return when (value) {
            AirshotMarkingSource.MANUAL.serialName -> AirshotMarkingSource.MANUAL
            AirshotMarkingSource.AUTO_THRESHOLD.serialName -> AirshotMarkingSource.AUTO_THRESHOLD
            else -> throw SerializationFormatException("Cannot decode AirshotMarkingSourceV1 from invalid value $value.")
        }
    }
}

/*
 * Converts AirshotOrigin to and from a single string. Serializing writes the constant's
 * serialName, and deserializing compares the decoded string with each constant's serialName.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AirshotOriginV1KSerializer : KSerializer<AirshotOrigin> {
    /**
     * The value is described as a primitive string, so it is encoded as one string rather than as
     * an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AirshotOriginV1", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AirshotOrigin {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive, so "manual" is rejected with
        // SerializationFormatException.
        return when {
            value == AirshotOrigin.MANUAL.serialName -> AirshotOrigin.MANUAL
            value == AirshotOrigin.AUTO_THRESHOLD.serialName -> AirshotOrigin.AUTO_THRESHOLD

            else -> throw SerializationFormatException("Cannot decode AirshotOriginV1 from invalid value $value.")
        }
    }

    override fun serialize(encoder: Encoder, value: AirshotOrigin) {
        // A new constant also needs a branch in deserialize; otherwise it can be written but not
        // read back.
        encoder.encodeString(value.serialName)
    }
}

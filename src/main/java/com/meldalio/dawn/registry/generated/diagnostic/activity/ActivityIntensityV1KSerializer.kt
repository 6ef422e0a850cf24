/*
 * Converts ActivityIntensity to and from a single string using each constant's serialName. Writing
 * emits serialName directly. Reading compares the decoded string against every serialName in turn
 * and rejects anything else. As a result, the two methods round-trip for all ten constants.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ActivityIntensityV1KSerializer : KSerializer<ActivityIntensity> {


    /**
     * Declaring a primitive string kind makes formats treat the value as a bare string rather than
     * a structured object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ActivityIntensityV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ActivityIntensity) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): ActivityIntensity {
        // Matching is exact and case-sensitive: "EASY_1" decodes to EASY_1, while "easy_1" or
        // "EASY_4" falls to the else branch and throws SerializationFormatException naming the
        // rejected value.
        return when (val value = decoder.decodeString()) {
            ActivityIntensity.EASY_1.serialName -> ActivityIntensity.EASY_1
            ActivityIntensity.EASY_2.serialName -> ActivityIntensity.EASY_2
            ActivityIntensity.EASY_3.serialName -> ActivityIntensity.EASY_3
            ActivityIntensity.MODERATE_1.serialName -> ActivityIntensity.MODERATE_1
            ActivityIntensity.MODERATE_2.serialName -> ActivityIntensity.MODERATE_2
            ActivityIntensity.MODERATE_3.serialName -> ActivityIntensity.MODERATE_3
            ActivityIntensity.HARD_1.serialName -> ActivityIntensity.HARD_1
            ActivityIntensity.HARD_2.serialName -> ActivityIntensity.HARD_2
            ActivityIntensity.ALL_OUT_1.serialName -> ActivityIntensity.ALL_OUT_1
            ActivityIntensity.ALL_OUT_2.serialName -> ActivityIntensity.ALL_OUT_2
            else -> throw SerializationFormatException("Cannot decode ActivityIntensityV1 from invalid value $value.")
        }
    }
}

/*
 * Converts ActivityIntensity to and from a bare string for kotlinx.serialization, using each
 * constant's serialName as the wire value, so both directions stay symmetric as long as serial
 * names are distinct.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ActivityIntensityV1KSerializer : KSerializer<ActivityIntensity> {

    /**
     * Declared as a primitive STRING so formats encode the enum as a single string value rather
     * than a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "ActivityIntensityV1",
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): ActivityIntensity {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive: for example "HARD_1" yields HARD_1, while "hard_1"
        // or any string with no matching serialName falls to the else branch and throws
        // SerializationFormatException.
        when (value) {
            ActivityIntensity.EASY_1.serialName -> return ActivityIntensity.EASY_1

            ActivityIntensity.EASY_2.serialName -> return ActivityIntensity.EASY_2

            ActivityIntensity.EASY_3.serialName -> return ActivityIntensity.EASY_3

            ActivityIntensity.MODERATE_1.serialName -> return ActivityIntensity.MODERATE_1

            ActivityIntensity.MODERATE_2.serialName -> return ActivityIntensity.MODERATE_2

            ActivityIntensity.MODERATE_3.serialName -> return ActivityIntensity.MODERATE_3

            ActivityIntensity.HARD_1.serialName -> return ActivityIntensity.HARD_1

            ActivityIntensity.HARD_2.serialName -> return ActivityIntensity.HARD_2

            ActivityIntensity.ALL_OUT_1.serialName -> return ActivityIntensity.ALL_OUT_1

            ActivityIntensity.ALL_OUT_2.serialName -> return ActivityIntensity.ALL_OUT_2

            else -> throw SerializationFormatException("Cannot decode ActivityIntensityV1 from invalid value $value.")
        }
    }

    /**
     * Writes serialName rather than the enum name, so renaming a constant keeps the wire format as
     * long as its serialName is unchanged.
     */
    override fun serialize(encoder: Encoder, value: ActivityIntensity) {
        encoder.encodeString(value.serialName)
    }
}

/*
 * Converts GlucoseConcentrationTrendDirection to and from a plain string using each constant's
 * serialName, and rejects any string that names no constant.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object GlucoseConcentrationTrendDirectionV1KSerializer : KSerializer<GlucoseConcentrationTrendDirection> {

    /**
     * Declared as a string primitive under its own versioned serial name, so the value appears as
     * a bare string rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "GlucoseConcentrationTrendDirectionV1",
        kind = PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: GlucoseConcentrationTrendDirection) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): GlucoseConcentrationTrendDirection {
        // Matching is exact and case-sensitive: "RISING_FAST" gives RISING_FAST, while "rising"
        // falls to the else branch and throws SerializationFormatException; a new enum constant
        // needs its own branch here or it cannot be decoded.
        return when (val serialName = decoder.decodeString()) {
            GlucoseConcentrationTrendDirection.STABLE.serialName -> GlucoseConcentrationTrendDirection.STABLE
            GlucoseConcentrationTrendDirection.RISING.serialName -> GlucoseConcentrationTrendDirection.RISING
            GlucoseConcentrationTrendDirection.RISING_FAST.serialName -> GlucoseConcentrationTrendDirection.RISING_FAST
            GlucoseConcentrationTrendDirection.FALLING.serialName -> GlucoseConcentrationTrendDirection.FALLING
            GlucoseConcentrationTrendDirection.FALLING_FAST.serialName -> GlucoseConcentrationTrendDirection.FALLING_FAST
            else -> throw SerializationFormatException(
                "Cannot decode GlucoseConcentrationTrendDirectionV1 from invalid value $serialName.",
                0
            )
        }
    }

}

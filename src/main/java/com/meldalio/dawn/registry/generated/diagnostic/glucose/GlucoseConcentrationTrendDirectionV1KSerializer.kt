/*
 * Maps GlucoseConcentrationTrendDirection to and from a single string, using each constant's
 * serialName rather than its Kotlin name. Decoding compares the string it reads against each
 * serialName in turn and throws SerializationFormatException when none match.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object GlucoseConcentrationTrendDirectionV1KSerializer : KSerializer<GlucoseConcentrationTrendDirection> {

    /**
     * Declares a primitive STRING, so formats write a bare string rather than an object.
     */
    override val descriptor = PrimitiveSerialDescriptor("GlucoseConcentrationTrendDirectionV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: GlucoseConcentrationTrendDirection) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): GlucoseConcentrationTrendDirection {
        val decoded = decoder.decodeString()
        // Matching is exact and case-sensitive: "RISING" yields RISING while "rising" throws. A
        // constant added to the enum without a branch here would encode but fail to decode.
        return when (decoded) {
            GlucoseConcentrationTrendDirection.STABLE.serialName -> GlucoseConcentrationTrendDirection.STABLE
            GlucoseConcentrationTrendDirection.RISING.serialName -> GlucoseConcentrationTrendDirection.RISING
            GlucoseConcentrationTrendDirection.RISING_FAST.serialName -> GlucoseConcentrationTrendDirection.RISING_FAST
            GlucoseConcentrationTrendDirection.FALLING.serialName -> GlucoseConcentrationTrendDirection.FALLING
            GlucoseConcentrationTrendDirection.FALLING_FAST.serialName -> GlucoseConcentrationTrendDirection.FALLING_FAST
            else -> throw SerializationFormatException(
                message = "Cannot decode GlucoseConcentrationTrendDirectionV1 from invalid value $decoded."
            )
        }
    }
}

/*
 * Writes floats for JSON so that NaN and both infinities become string tokens while finite values
 * stay numbers, and reads them back. Serialization tests for NaN first, then picks an infinity
 * token by sign. Decoding works only through a JsonDecoder: it reads the whole element and chooses
 * by whether it is a quoted string or a bare literal.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * The SpecialTokenFloatSerializer allows for (de-)serialization of the special values Infinity,
 * -Infinity and NaN. These values do not have a valid representation in JSON, so they are
 * adapted to a special string representation.
 *
 * Following mapping is applied:
 * - NaN: "NaN"
 * - Infinity: "Infinity"
 * - -Infinity: "-Infinity"
 *
 * Any other value is written as a plain float.
 */
@InternalDawnApi
internal object SpecialTokenFloatSerializer : KSerializer<Float> {
    private const val TOKEN_NAN = "NaN"
    private const val TOKEN_POSITIVE_INFINITY = "Infinity"
    private const val TOKEN_NEGATIVE_INFINITY = "-Infinity"

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SpecialTokenFloat", PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder): Float {
        return decoder.decodeSpecialTokenFloat()
    }

    override fun serialize(encoder: Encoder, value: Float) {
        if (value.isNaN()) {
            encoder.encodeString(TOKEN_NAN)
        } else if (value.isInfinite()) {
            // An infinite value lies either above or below zero, so the sign alone separates the
            // two tokens.
            if (value > 0) encoder.encodeString(TOKEN_POSITIVE_INFINITY)
            else encoder.encodeString(TOKEN_NEGATIVE_INFINITY)
        } else {
            encoder.encodeFloat(value)
        }
    }

    /**
     * Declared as a member extension, so it can be called only where this object is in scope as a
     * receiver, as it is in deserialize.
     */
    internal fun Decoder.decodeSpecialTokenFloat(): Float = when (this) {
        is JsonDecoder -> {
            (decodeJsonElement() as? JsonPrimitive)?.let { jsonPrimitive ->
                if (jsonPrimitive.isString) {
                    // Quoted text must match one of the three tokens exactly, so a quoted number
                    // such as "1.5" is rejected rather than parsed.
                    when (jsonPrimitive.content) {
                        TOKEN_NAN -> Float.NaN
                        TOKEN_POSITIVE_INFINITY -> Float.POSITIVE_INFINITY
                        TOKEN_NEGATIVE_INFINITY -> Float.NEGATIVE_INFINITY
                        else -> throw SerializationException("Invalid float replacement: ${jsonPrimitive.content}.")
                    }
                } else {
                    // Bare literals are parsed from their text: 1.5 gives 1.5f, while true or null
                    // yield no float and throw. Arrays and objects never get here because they
                    // fail the JsonPrimitive cast above.
                    jsonPrimitive.content.toFloatOrNull()
                        ?: throw SerializationException("This element is expected to be a float or a string.")
                }
            } ?: throw SerializationException("Primitive value for float expected.")
        }

        else -> throw SerializationException("This class can be decoded only by Json format.")
    }
}

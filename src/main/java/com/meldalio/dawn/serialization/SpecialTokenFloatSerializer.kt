/*
 * Converts Float values to and from JSON, writing the three non-finite values as the string tokens
 * below and every finite value as a plain number. When reading, a JSON string must be one of those
 * tokens and a bare number is parsed as usual. The serialize method works with any encoder.
 * Decoding goes through decodeSpecialTokenFloat, which needs a JsonDecoder because it inspects the
 * raw element to tell quoted text from numbers.
 */
package com.meldalio.dawn.serialization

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
 * Serializes [Float.NaN], [Float.POSITIVE_INFINITY] and [Float.NEGATIVE_INFINITY] as
 * their string representations: "NaN", "Infinity" and "-Infinity".
 *
 * this Serializer can only operate be used with Json format.
 */
@InternalDawnApi
object SpecialTokenFloatSerializer : KSerializer<Float> {

    /**
     * Tokens are compared exactly and case-sensitively, so "nan" or "+Infinity" in a string is
     * rejected.
     */
    private const val TOKEN_NAN = "NaN"
    private const val TOKEN_POSITIVE_INFINITY = "Infinity"
    private const val TOKEN_NEGATIVE_INFINITY = "-Infinity"

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SpecialTokenFloat", PrimitiveKind.FLOAT)

    /**
     * Reads the whole element at once, so the decoder's position moves past it even when this
     * throws.
     */
    internal fun Decoder.decodeSpecialTokenFloat(): Float {
        val jsonDecoder = this as? JsonDecoder
            ?: throw SerializationException("This class can be decoded only by Json format.")
        val element = jsonDecoder.decodeJsonElement() as? JsonPrimitive
            ?: throw SerializationException("Primitive value for float expected.")
        // A quoted number such as "1.5" is not parsed here and fails as an invalid replacement;
        // only the three tokens are accepted.
        if (element.isString) {
            return when (element.content) {
                TOKEN_NAN -> Float.NaN
                TOKEN_POSITIVE_INFINITY -> Float.POSITIVE_INFINITY
                TOKEN_NEGATIVE_INFINITY -> Float.NEGATIVE_INFINITY
                else -> throw SerializationException("Invalid float replacement: ${element.content}.")
            }
        } else {
            // An unquoted 1.5 yields 1.5f, while text that does not parse, such as a JSON null
            // whose content is "null", throws.
            return element.content.toFloatOrNull()
                ?: throw SerializationException("This element is expected to be a float or a string.")
        }
    }

    override fun deserialize(decoder: Decoder): Float = decoder.decodeSpecialTokenFloat()

    override fun serialize(encoder: Encoder, value: Float) = when {
        // NaN is tested with isNaN() because NaN is never equal to anything, itself included, so
        // an == branch could not match it.
        value.isNaN() -> encoder.encodeString(TOKEN_NAN)
        value == Float.POSITIVE_INFINITY -> encoder.encodeString(TOKEN_POSITIVE_INFINITY)
        value == Float.NEGATIVE_INFINITY -> encoder.encodeString(TOKEN_NEGATIVE_INFINITY)
        else -> encoder.encodeFloat(value)
    }
}

/*
 * Converts a BinaryValue to and from a Base64 text string so raw bytes can travel inside a text
 * format, using the standard (not URL-safe) Base64 alphabet from java.util for both encoding and
 * decoding.
 */
package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import values.BinaryValue
import java.util.Base64

object BinarySerializer : KSerializer<BinaryValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Binary", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BinaryValue {
        val dataString = decoder.decodeString()
        // Malformed Base64 input makes this decoder throw IllegalArgumentException.
        val binary = Base64.getDecoder().decode(dataString)
        return BinaryValue(binary)
    }

    override fun serialize(encoder: Encoder, value: BinaryValue) {
        val encoded = Base64.getEncoder().encodeToString(value.bytes)
        encoder.encodeString(encoded)
    }
}

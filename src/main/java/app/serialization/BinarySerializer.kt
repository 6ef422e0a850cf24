/*
 * Writes EncodedBytes as one standard Base64 string and reads it back the same way; for example,
 * bytes 1, 2, 3 become "AQID". The descriptor declares a primitive string, so formats treat it
 * like any text value.
 */
package app.serialization

import datamodel.EncodedBytes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Base64

object BinarySerializer : KSerializer<EncodedBytes> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "Binary",
            PrimitiveKind.STRING,
        )

        override fun serialize(encoder: Encoder, value: EncodedBytes) {
            encoder.encodeString(Base64.getEncoder().encodeToString(value.bytes))
        }

        override fun deserialize(decoder: Decoder): EncodedBytes {
            // Base64.getDecoder throws IllegalArgumentException on text that is not valid Base64.
            return EncodedBytes(bytes = Base64.getDecoder().decode(decoder.decodeString()))
        }
    }

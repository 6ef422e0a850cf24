/*
 * Serializes Binary values as one string, written and read through Binary's base64 conversions, so
 * any format sees a plain string primitive.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.Binary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalDawnApi
object BinarySerializer : KSerializer<Binary> {
    /**
     * The STRING kind tells formats to treat the value as a primitive string rather than as a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Binary", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Binary = Binary.fromBase64String(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: Binary) {
        encoder.encodeString(Binary.toBase64String(value))
    }
}

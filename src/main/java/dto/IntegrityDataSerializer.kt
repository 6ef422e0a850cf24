/*
 * Writes and reads IntegrityData as its wrapped string alone, with no surrounding structure,
 * through the encoder's and decoder's inline hooks.
 */
package dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object IntegrityDataSerializer : GeneratedSerializer<IntegrityData> {

    // IntegrityData is written as its bare string value
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.quanoto.rmf.dawn.sync.dto.IntegrityData", this).also {
            it.addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    /**
     * decodeInline returns a decoder for the single inline element, and its string becomes the
     * wrapped value. serialize mirrors this, so both directions agree on the form.
     */
    override fun deserialize(decoder: Decoder): IntegrityData =
        IntegrityData(decoder.decodeInline(descriptor).decodeString())

    override fun serialize(encoder: Encoder, value: IntegrityData) {
        encoder.encodeInline(descriptor).encodeString(value.value)
    }
}

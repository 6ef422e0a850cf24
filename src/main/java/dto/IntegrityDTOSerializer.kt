/*
 * Converts IntegrityDTO to and from any kotlinx.serialization format as a two-element structure:
 * mode, then integrityData. The descriptor fixes the element names and order. childSerializers
 * hands the two element serializers to the framework, and deserialize and serialize walk the same
 * indices between beginStructure and endStructure. IntegrityData goes through
 * IntegrityDataSerializer, so it appears as its bare string.
 */
package dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object IntegrityDTOSerializer : GeneratedSerializer<IntegrityDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.dto.IntegrityDTO", this, 2).also {
            it.addElement("mode", false)
            it.addElement("integrityData", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(UByteSerializer, IntegrityDataSerializer)
    }

    override fun deserialize(decoder: Decoder): IntegrityDTO {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks mode as seen and bit 1 marks integrityData. For example, input with only
        // mode leaves seen at 0x1, so the check after the loop throws.
        var seen = 0
        var mode: UByte? = null
        var integrityData: IntegrityData? = null
        var ready = true
        // Elements are read in whatever order the decoder reports them. A repeated index
        // overwrites the earlier value, which is passed to decodeSerializableElement as the old
        // value.
        while (ready) {
            val idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                DECODE_DONE -> ready = false
                0 -> { mode = dec.decodeSerializableElement(descriptor, 0, UByteSerializer, mode); seen = seen or 0x1 }
                1 -> { integrityData = dec.decodeSerializableElement(descriptor, 1, IntegrityDataSerializer, integrityData); seen = seen or 0x2 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Both properties are required
        if (0x3 != (seen and 0x3)) throwMissingFieldException(seen, 0x3, descriptor)
        return IntegrityDTO(mode!!, integrityData!!)
    }

    override fun serialize(encoder: Encoder, value: IntegrityDTO) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, UByteSerializer, value.mode)
        enc.encodeSerializableElement(descriptor, 1, IntegrityDataSerializer, value.integrityData)
        enc.endStructure(descriptor)
    }
}

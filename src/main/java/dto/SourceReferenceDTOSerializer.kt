/*
 * Converts SourceReferenceDTO to and from a three-element structure of type, instance and
 * reference. All three are primitives, so it calls the decoder's and encoder's Int and String
 * element methods directly instead of decodeSerializableElement. childSerializers still reports
 * IntSerializer and StringSerializer for the framework. Decoding loops over element indices,
 * records each one in a bitmask, and builds the object only when every bit is set.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SourceReferenceDTOSerializer : GeneratedSerializer<SourceReferenceDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.dto.SourceReferenceDTO", this, 3).also {
            it.addElement("type", false)
            it.addElement("instance", false)
            it.addElement("reference", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): SourceReferenceDTO {
        val dec = decoder.beginStructure(descriptor)
        // Bits 0x1, 0x2 and 0x4 mark type, instance and reference. For example, input lacking
        // reference gives 0x3; 0x3 and 0x7 is 0x3, not 0x7, so the missing-field exception fires.
        var seen = 0
        // type starts at 0 rather than null because Int is primitive; the bitmask, not this value,
        // decides whether it was read.
        var type = 0
        var instance: String? = null
        var reference: String? = null
        var ready = true
        while (ready) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> ready = false
                0 -> { type = dec.decodeIntElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { instance = dec.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { reference = dec.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // All three properties are required
        if (0x7 != (seen and 0x7)) throwMissingFieldException(seen, 0x7, descriptor)
        return SourceReferenceDTO(type, instance!!, reference!!)
    }

    override fun serialize(encoder: Encoder, value: SourceReferenceDTO) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.type)
        enc.encodeStringElement(descriptor, 1, value.instance)
        enc.encodeStringElement(descriptor, 2, value.reference)
        enc.endStructure(descriptor)
    }
}

/*
 * Converts ModificationMetaDTO to and from a two-element structure: at, a ZonedTimeDTO, and by, a
 * list of SourceReferenceDTO. The list serializer is not held here but fetched from index 1 of
 * ModificationMetaDTO.lazySerializers. As a result, childSerializers, deserialize and serialize
 * all share the one instance built on first use. Decoding follows the same loop-and-bitmask
 * pattern as the other DTO serializers in this package.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ModificationMetaDTOSerializer : GeneratedSerializer<ModificationMetaDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO", this, 2).also {
            it.addElement("at", false)
            it.addElement("by", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val s = ModificationMetaDTO.lazySerializers
        // Index 0 of lazySerializers is null, so only index 1 may be dereferenced; at uses
        // ZonedTimeDTOSerializer directly.
        return arrayOf(ZonedTimeDTOSerializer, s[1]!!.value)
    }

    override fun deserialize(decoder: Decoder): ModificationMetaDTO {
        val s = ModificationMetaDTO.lazySerializers
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 tracks at and bit 1 tracks by. An empty by list still sets bit 1, since only
        // presence is checked, not size.
        var seen = 0
        var at: ZonedTimeDTO? = null
        var by: List<SourceReferenceDTO>? = null
        var ready = true
        while (ready) {
            val idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                DECODE_DONE -> ready = false
                0 -> { at = dec.decodeSerializableElement(descriptor, 0, ZonedTimeDTOSerializer, at); seen = seen or 0x1 }
                // The lazy value is typed KSerializer<*>, so it needs an unchecked cast,
                // suppressed on the object, to the list type this element holds.
                1 -> { by = dec.decodeSerializableElement(descriptor, 1, s[1]!!.value as KSerializer<List<SourceReferenceDTO>>, by); seen = seen or 0x2 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Both properties are required
        if (0x3 != (seen and 0x3)) throwMissingFieldException(seen, 0x3, descriptor)
        return ModificationMetaDTO(at!!, by!!)
    }

    override fun serialize(encoder: Encoder, value: ModificationMetaDTO) {
        val s = ModificationMetaDTO.lazySerializers
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ZonedTimeDTOSerializer, value.at)
        enc.encodeSerializableElement(descriptor, 1, s[1]!!.value as KSerializer<List<SourceReferenceDTO>>, value.by)
        enc.endStructure(descriptor)
    }
}

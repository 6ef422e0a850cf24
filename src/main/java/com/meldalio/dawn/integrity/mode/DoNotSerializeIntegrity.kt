/*
 * Writes a DataPointDTO as a structure of eight elements, in the fixed order id, start, end,
 * created, modified, source, data and meta. The descriptor declares those elements, and serialize
 * encodes each one by the index it has in the descriptor, so the two must stay in step. Decoding
 * is not supported and always throws.
 */
package com.meldalio.dawn.integrity.mode

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Write-only serializer for a data point; decoding is not supported.
internal object DoNotSerializeIntegrity : KSerializer<DataPointDTO> {

    /**
     * Element indices follow declaration order, from id at 0 to meta at 7; serialize addresses
     * elements by these indices, so reordering or inserting an element here must be mirrored
     * there.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.meldalio.dawn.integrity.mode.DoNotSerializeIntegrity",
    ) {
        element("id", DataPointId.serializer().descriptor)
        element("start", ZonedTimeDTO.serializer().descriptor)
        element("end", ZonedTimeDTO.serializer().descriptor)
        element("created", ModificationMetaDTO.serializer().descriptor)
        element("modified", ModificationMetaDTO.serializer().descriptor)
        // Declared nullable because a data point may have no source; serialize pairs this with
        // encodeNullableSerializableElement.
        element("source", SourceReferenceDTO.serializer().nullable.descriptor)
        element("data", EncodedDataDTO.serializer().descriptor)
        element("meta", ListSerializer(EncodedDataDTO.serializer()).descriptor)
    }

    /**
     * Always throws UnsupportedOperationException, so output of this serializer cannot be read
     * back through it.
     */
    override fun deserialize(decoder: Decoder): DataPointDTO = throw UnsupportedOperationException()

    @Suppress("RedundantVisibilityModifier")
    @OptIn(ExperimentalSerializationApi::class)
    public override fun serialize(encoder: Encoder, value: DataPointDTO) {
        // The element writes sit between beginStructure and endStructure, and endStructure must
        // come after the last element.
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, DataPointId.serializer(), value.id)
            encodeSerializableElement(descriptor, 1, ZonedTimeDTO.serializer(), value.start)
            encodeSerializableElement(descriptor, 2, ZonedTimeDTO.serializer(), value.end)
            encodeSerializableElement(descriptor, 3, ModificationMetaDTO.serializer(), value.created)
            encodeSerializableElement(descriptor, 4, ModificationMetaDTO.serializer(), value.modified)
            encodeNullableSerializableElement(descriptor, 5, SourceReferenceDTO.serializer(), value.source)
            encodeSerializableElement(descriptor, 6, EncodedDataDTO.serializer(), value.data)
            encodeSerializableElement(descriptor, 7, ListSerializer(EncodedDataDTO.serializer()), value.meta)
            endStructure(descriptor)
        }
    }
}

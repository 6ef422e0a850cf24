/*
 * Writes a DataPointDTO as an eight-element structure through a kotlinx.serialization KSerializer.
 * The descriptor fixes each element's name and position, and serialize writes the DTO's properties
 * in that same order under those indices, so the two lists must stay aligned. Decoding always
 * fails.
 */
package com.quanoto.rmf.dawn.integrity.mode

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a [DataPointDTO] without its integrity data. Decoding is not supported.
 */
internal object DoNotSerializeIntegrity : KSerializer<DataPointDTO> {
    /**
     * The order of the element calls sets the indices 0 to 7. Adding or reordering an element
     * means changing the matching index passed in serialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quanoto.rmf.dawn.integrity.mode.DoNotSerializeIntegrity") {
            element("id", DataPointId.Companion.serializer().descriptor)
            element("start", ZonedTimeDTO.serializer().descriptor)
            element("end", ZonedTimeDTO.serializer().descriptor)
            element("created", ModificationMetaDTO.serializer().descriptor)
            element("modified", ModificationMetaDTO.serializer().descriptor)
            element("source", SourceReferenceDTO.serializer().nullable.descriptor)
            element("data", EncodedDataDTO.serializer().descriptor)
            element("meta", ListSerializer(EncodedDataDTO.serializer()).descriptor)
        }

    /**
     * Any attempt to decode throws UnsupportedOperationException, so this serializer can only be
     * used for encoding.
     */
    override fun deserialize(decoder: Decoder): DataPointDTO {
        throw UnsupportedOperationException()
    }

    override fun serialize(encoder: Encoder, value: DataPointDTO) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, DataPointId.Companion.serializer(), value.id)
            encodeSerializableElement(descriptor, 1, ZonedTimeDTO.serializer(), value.start)
            encodeSerializableElement(descriptor, 2, ZonedTimeDTO.serializer(), value.end)
            encodeSerializableElement(descriptor, 3, ModificationMetaDTO.serializer(), value.created)
            encodeSerializableElement(descriptor, 4, ModificationMetaDTO.serializer(), value.modified)
            // source is the only nullable element. The nullable encode call lets a null value be
            // written, which matches the nullable descriptor declared at index 5.
            encodeNullableSerializableElement(descriptor, 5, SourceReferenceDTO.serializer(), value.source)
            encodeSerializableElement(descriptor, 6, EncodedDataDTO.serializer(), value.data)
            encodeSerializableElement(descriptor, 7, ListSerializer(EncodedDataDTO.serializer()), value.meta)

            // endStructure closes the composite that beginStructure opened. It is called after all
            // eight elements have been written.
            endStructure(descriptor)
        }
    }
}

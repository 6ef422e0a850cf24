/*
 * Writes a DataPoint2 as a structure of eight fields under a fixed serial name. serialize passes
 * each field an index matching its position in the descriptor. Reordering either side alone would
 * misalign names and values. source and relatedDataPointSet are the only optional elements and may
 * be null; the other six are always written.
 */
package integrity.serializer

import datapoint.ClientDataPointId
import dto.DataPoint2
import dto.DataPointSet
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object DoNotSerializeIntegritySerializer: KSerializer<DataPoint2> {
  /**
   * Each element's position in this builder is the index used for it in serialize below, from id
   * at 0 to relatedDataPointSet at 7.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quanoto.rmf.dawn.integrity.mode.DoNotSerializeIntegrity") {
    element<ClientDataPointId>("id")
    element<ZonedTimeDTO>("timestamp")
    element<ZonedTimeDTO>("recordedAt")
    element<ModificationMetaDTO>("created")
    element<ModificationMetaDTO>("modified")
    element<SourceReferenceDTO>("source", isOptional = true)
    element<DataPointSet>("dataPointSet")
    element<DataPointSet>("relatedDataPointSet", isOptional = true)
  }

  override fun serialize(encoder: Encoder, value: DataPoint2) {
    encoder.encodeStructure(descriptor) {
      // The raw id is wrapped in ClientDataPointId so it goes through that type's serializer,
      // matching the type declared for element 0.
      encodeSerializableElement(descriptor, 0, ClientDataPointId.serializer(), ClientDataPointId(value.id))
      encodeSerializableElement(descriptor, 1, ZonedTimeDTO.serializer(), value.timestamp)
      encodeSerializableElement(descriptor, 2, ZonedTimeDTO.serializer(), value.recordedAt)
      encodeSerializableElement(descriptor, 3, ModificationMetaDTO.serializer(), value.created)
      encodeSerializableElement(descriptor, 4, ModificationMetaDTO.serializer(), value.modified)
      // A null source goes through encodeNullableSerializableElement, which accepts null.
      encodeNullableSerializableElement(descriptor, 5, SourceReferenceDTO.serializer(), value.source)
      encodeSerializableElement(descriptor, 6, DataPointSet.serializer(), value.dataPointSet)
      // relatedDataPointSet accepts null by using the nullable form of the serializer instead.
      encodeSerializableElement(descriptor, 7, DataPointSet.serializer().nullable, value.relatedDataPointSet)
    }
  }

  override fun deserialize(decoder: Decoder): DataPoint2 {
    throw UnsupportedOperationException()
  }
}

/*
 * Reads and writes an InsulinPropertyOrigin as a three-element structure, where each element is a
 * PropertyOrigin handled by PropertyOriginV1KSerializer. The descriptor places timeOrigin,
 * amountOrigin and brandOrigin at indices 0, 1 and 2. deserialize asks for each index in turn, and
 * serialize writes them in the same order, so both directions share one layout.
 * InsulinPropertyOriginSummaryV1KSerializer uses this serializer for its initial and current
 * elements.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinPropertyOriginV1KSerializer: KSerializer<InsulinPropertyOrigin> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InsulinPropertyOriginV1") {
    element("timeOrigin", PropertyOriginV1KSerializer.descriptor)
    element("amountOrigin", PropertyOriginV1KSerializer.descriptor)
    element("brandOrigin", PropertyOriginV1KSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): InsulinPropertyOrigin {
    val input = decoder.beginStructure(descriptor)
    // Index 0 is requested first, and each later read names its own index, so the three fields are
    // read strictly in descriptor order.
    var index = decodeElementIndexStrictly(input, descriptor, 0)
    val timeOrigin = run {
        input.decodeSerializableElement(descriptor, index, PropertyOriginV1KSerializer)
    }
    index = decodeElementIndexStrictly(input, descriptor, 1)
    val amountOrigin = run {
        input.decodeSerializableElement(descriptor, index, PropertyOriginV1KSerializer)
    }
    index = decodeElementIndexStrictly(input, descriptor, 2)
    val brandOrigin = run {
        input.decodeSerializableElement(descriptor, index, PropertyOriginV1KSerializer)
    }
    // Runs once all three elements are read, before endStructure.
    requireEnd(input, descriptor)
    input.endStructure(descriptor)
    return InsulinPropertyOrigin(
      timeOrigin = timeOrigin,
      amountOrigin = amountOrigin,
      brandOrigin = brandOrigin,
    )
  }

  override fun serialize(encoder: Encoder, value: InsulinPropertyOrigin) {
    val output = encoder.beginStructure(descriptor)
    // Writes indices 0, 1 and 2 in the order that deserialize expects them.
    output.encodeSerializableElement(descriptor, 0, PropertyOriginV1KSerializer, value.timeOrigin)
    output.encodeSerializableElement(descriptor, 1, PropertyOriginV1KSerializer, value.amountOrigin)
    output.encodeSerializableElement(descriptor, 2, PropertyOriginV1KSerializer, value.brandOrigin)
    output.endStructure(descriptor)
  }
}

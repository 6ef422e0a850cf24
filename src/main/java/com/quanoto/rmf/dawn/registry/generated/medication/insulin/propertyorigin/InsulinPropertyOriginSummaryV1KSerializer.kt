/*
 * Reads and writes an InsulinPropertyOriginSummary as a two-element structure and hands each
 * element to InsulinPropertyOriginV1KSerializer. The elements have a fixed order: initial at index
 * 0, then current at index 1. deserialize asks for each index by name rather than looping over
 * whatever index the decoder returns.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummaryV1

import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinPropertyOriginSummaryV1KSerializer: KSerializer<InsulinPropertyOriginSummary> {
  /**
   * The order of the element calls sets indices 0 and 1, which deserialize and serialize both use.
   * Reordering them changes the encoded layout.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InsulinPropertyOriginSummaryV1") {
    element("initial", InsulinPropertyOriginV1KSerializer.descriptor)
    element("current", InsulinPropertyOriginV1KSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): InsulinPropertyOriginSummary {
    val input = decoder.beginStructure(descriptor)
    // The expected index is passed in, so elements are read in descriptor order.
    var index = decodeElementIndexStrictly(input, descriptor, 0)
    val initial = run {
        input.decodeSerializableElement(descriptor, index, InsulinPropertyOriginV1KSerializer)
    }
    index = decodeElementIndexStrictly(input, descriptor, 1)
    val current = run {
        input.decodeSerializableElement(descriptor, index, InsulinPropertyOriginV1KSerializer)
    }
    // Runs after both elements are read, before endStructure closes the structure.
    requireEnd(input, descriptor)
    input.endStructure(descriptor)
    return InsulinPropertyOriginSummary(
      initial = initial,
      current = current,
    )
  }

  override fun serialize(encoder: Encoder, value: InsulinPropertyOriginSummary) {
    val output = encoder.beginStructure(descriptor)
    // Writes index 0 and then index 1, the same order that deserialize reads them in.
    output.encodeSerializableElement(descriptor, 0, InsulinPropertyOriginV1KSerializer, value.initial)
    output.encodeSerializableElement(descriptor, 1, InsulinPropertyOriginV1KSerializer, value.current)
    output.endStructure(descriptor)
  }
}

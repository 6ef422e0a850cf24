/*
 * Serializes Percentage as its bare Float by handing both directions to
 * SpecialTokenFloatSerializer, so the wrapper adds no structure of its own to the encoded form.
 */
package com.meldalio.dawn.registry.generated.arithmetic.ratio

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PercentageV1KSerializer: KSerializer<Percentage> {
  /**
   * Reusing the float serializer's descriptor makes a Percentage look exactly like that float to
   * any format.
   */
  override val descriptor: SerialDescriptor = SpecialTokenFloatSerializer.descriptor

  override fun deserialize(decoder: Decoder): Percentage {
    return Percentage(decoder.decodeSerializableValue(SpecialTokenFloatSerializer))
  }

  override fun serialize(encoder: Encoder, value: Percentage) {
    encoder.encodeSerializableValue(SpecialTokenFloatSerializer, value.value)
  }
}

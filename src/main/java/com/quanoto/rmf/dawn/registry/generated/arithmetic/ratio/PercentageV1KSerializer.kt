package com.quanoto.rmf.dawn.registry.generated.arithmetic.ratio

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.FloatSerializers

/**
 * [KSerializer] for types serialized with the [TypeCodec] for [Percentage].
 */
object PercentageV1KSerializer : KSerializer<Percentage> {
  // Everything here is exactly the same as the delegate.
  override val descriptor: SerialDescriptor = FloatSerializers.descriptor

  /**
   * Reads through FloatSerializers, the same delegate as the descriptor, so the encoded form is
   * exactly that of a bare float.
   */
  override fun deserialize(decoder: Decoder): Percentage {
    val float = decoder.decodeSerializableValue(FloatSerializers)
    return Percentage(float)
  }

  /**
   * Writes the wrapped float through the same delegate so that decoding reads it back unchanged.
   */
  override fun serialize(encoder: Encoder, value: Percentage) {
    encoder.encodeSerializableValue(FloatSerializers, value.value)
  }
}

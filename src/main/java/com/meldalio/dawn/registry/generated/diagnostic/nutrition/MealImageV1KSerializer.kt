/*
 * Encodes a MealImage as nothing but its id string and decodes by wrapping the decoded string back
 * into a MealImage. The id therefore survives a round trip unchanged.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.w1_2

internal object MealImageV1KSerializer : KSerializer<MealImage> {
  override val descriptor: SerialDescriptor = w1_2.b

  /**
   * The decoded text is not checked, so any string becomes an id.
   */
  override fun deserialize(decoder: Decoder): MealImage = MealImage(decoder.decodeString())

  override fun serialize(encoder: Encoder, `value`: MealImage) {
    encoder.encodeString(value.id)
  }
}

/*
 * Encodes a PropertyOrigin as a plain string using the constant's serialName. Decodes by matching
 * the string exactly against those names.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PropertyOriginV1KSerializer: KSerializer<PropertyOrigin> {
  /**
   * Uses the primitive STRING kind, so the value is written as bare text rather than as a
   * structure.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PropertyOriginV1", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): PropertyOrigin {
    val s = decoder.decodeString()
    // Matching is exact and case-sensitive. "MISSING" yields MISSING, while "missing" or any
    // unknown text reaches the else branch and throws SerializationFormatException.
    return when {
      s == PropertyOrigin.APP_MANUAL.serialName -> PropertyOrigin.APP_MANUAL
      s == PropertyOrigin.DEVICE_SENSOR.serialName -> PropertyOrigin.DEVICE_SENSOR
      s == PropertyOrigin.DEVICE_SETTING.serialName -> PropertyOrigin.DEVICE_SETTING
      s == PropertyOrigin.APP_SETTING.serialName -> PropertyOrigin.APP_SETTING
      s == PropertyOrigin.MISSING.serialName -> PropertyOrigin.MISSING
      else -> throw SerializationFormatException("Cannot decode PropertyOriginV1 from invalid value ${s}.")
    }
  }

  override fun serialize(encoder: Encoder, value: PropertyOrigin) {
    encoder.encodeString(value.serialName)
  }
}

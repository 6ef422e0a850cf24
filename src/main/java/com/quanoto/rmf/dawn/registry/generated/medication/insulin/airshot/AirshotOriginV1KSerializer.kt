/*
 * Maps each AirshotOrigin constant to and from its serialName string, so the V1 form of an origin
 * is one bare string such as "AUTO_THRESHOLD". The V1 codec for type code 239 passes its values
 * through this object.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Airshot origin serializer.
 * 
 */
public object AirshotOriginV1KSerializer : KSerializer<AirshotOrigin> {

  override fun serialize(encoder: Encoder, value: AirshotOrigin) {
    // Writes serialName rather than the enum's name or ordinal, so the output depends only on that
    // field.
    encoder.encodeString(value.serialName)
  }

  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AirshotOriginV1", PrimitiveKind.STRING)

  @Suppress("RemoveRedundantQualifierName", "RedundantSuppression")
  override fun deserialize(decoder: Decoder): AirshotOrigin =
    when (val serialName = decoder.decodeString()) {
      // Matching is exact and case-sensitive: "manual" or an empty string falls through to the
      // throw.
      AirshotOrigin.MANUAL.serialName -> AirshotOrigin.MANUAL
      AirshotOrigin.AUTO_THRESHOLD.serialName -> AirshotOrigin.AUTO_THRESHOLD
      else -> throw SerializationFormatException("Cannot decode AirshotOriginV1 from invalid value $serialName.")
    }
}

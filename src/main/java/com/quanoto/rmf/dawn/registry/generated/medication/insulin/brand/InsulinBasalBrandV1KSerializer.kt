/*
 * Converts InsulinBasalBrand to and from a single string in V1 form. Serialize writes the
 * constant's serialName. Deserialize reads one string, picks the constant whose serialName is
 * equal, and throws SerializationFormatException for any other value.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Basal insulin brand serializer.
 * 
 */
public object InsulinBasalBrandV1KSerializer : KSerializer<InsulinBasalBrand> {

  override fun serialize(encoder: Encoder, value: InsulinBasalBrand) {
    encoder.encodeString(value.serialName)
  }

  /**
   * A STRING primitive descriptor, so a brand appears as one string value such as "TRESIBA", not
   * as an object.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("InsulinBasalBrandV1", PrimitiveKind.STRING)

  @Suppress("RemoveRedundantQualifierName", "RedundantSuppression")
  override fun deserialize(decoder: Decoder): InsulinBasalBrand =
    when (val serialName = decoder.decodeString()) {
      // Each serialName has its own branch, and comparison is exact: "Tresiba" throws. A constant
      // added to the enum without a branch here would encode but fail to decode.
      InsulinBasalBrand.UNKNOWN_BASAL.serialName -> InsulinBasalBrand.UNKNOWN_BASAL
      InsulinBasalBrand.LEVEMIR.serialName -> InsulinBasalBrand.LEVEMIR
      InsulinBasalBrand.TRESIBA.serialName -> InsulinBasalBrand.TRESIBA
      InsulinBasalBrand.INSULATARD.serialName -> InsulinBasalBrand.INSULATARD
      InsulinBasalBrand.PROTAPHANE.serialName -> InsulinBasalBrand.PROTAPHANE
      InsulinBasalBrand.BASAGLARU100.serialName -> InsulinBasalBrand.BASAGLARU100
      else -> throw SerializationFormatException("Cannot decode InsulinBasalBrandV1 from invalid value $serialName.")
    }
}

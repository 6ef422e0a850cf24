/*
 * Converts InsulinBolusBrand to and from one string in V1 form. Serialize emits the constant's
 * serialName. Deserialize reads a string and returns the constant whose serialName equals it; any
 * other input raises SerializationFormatException that names the rejected value.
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
 * Bolus insulin brand serializer.
 * 
 */
public object InsulinBolusBrandV1KSerializer : KSerializer<InsulinBolusBrand> {

  override fun serialize(encoder: Encoder, value: InsulinBolusBrand) {
    encoder.encodeString(value.serialName)
  }

  /**
   * Declared as a STRING primitive, so a bolus brand is carried as a bare string such as "FIASP".
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("InsulinBolusBrandV1", PrimitiveKind.STRING)

  @Suppress("RemoveRedundantQualifierName", "RedundantSuppression")
  override fun deserialize(decoder: Decoder): InsulinBolusBrand =
    when (val serialName = decoder.decodeString()) {
      // Branches are listed per constant and compared by exact string equality, so "fiasp" is
      // rejected. A constant missing here would be writable but not readable.
      InsulinBolusBrand.UNKNOWN_BOLUS.serialName -> InsulinBolusBrand.UNKNOWN_BOLUS
      InsulinBolusBrand.NOVORAPID.serialName -> InsulinBolusBrand.NOVORAPID
      InsulinBolusBrand.FIASP.serialName -> InsulinBolusBrand.FIASP
      InsulinBolusBrand.ACTRAPID.serialName -> InsulinBolusBrand.ACTRAPID
      InsulinBolusBrand.HUMALOGU100.serialName -> InsulinBolusBrand.HUMALOGU100
      InsulinBolusBrand.LYUMJEVU100.serialName -> InsulinBolusBrand.LYUMJEVU100
      else -> throw SerializationFormatException("Cannot decode InsulinBolusBrandV1 from invalid value $serialName.")
    }
}

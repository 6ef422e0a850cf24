/*
 * Encodes CgmCommunicationInterval as a bare unsigned byte rather than as a structure. The
 * descriptor is UByte's own, and both directions hand the inner value to UByte.serializer(), so a
 * value of 15 is written just as the number 15 and read back into a new wrapper.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmCommunicationIntervalV1KSerializer : KSerializer<CgmCommunicationInterval> {
  public override val descriptor: SerialDescriptor = UByte.serializer().descriptor
  
  public override fun deserialize(decoder: Decoder): CgmCommunicationInterval =
      CgmCommunicationInterval(`value` = decoder.decodeSerializableValue(
          UByte.serializer()))
  
  public override fun serialize(encoder: Encoder, `value`: CgmCommunicationInterval) {
    encoder.encodeSerializableValue(UByte.serializer(),
        value.value)
  }
}

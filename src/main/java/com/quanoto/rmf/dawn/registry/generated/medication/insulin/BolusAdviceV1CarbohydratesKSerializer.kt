/*
 * Converts BolusAdvice.Carbohydrates to and from a one-element structure named CARBOHYDRATES,
 * whose only element, amount, is encoded and decoded by CarbohydrateAmountV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice

import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer

/**
 *
 * CarbohydratesV1 Serialization Descriptor
 */
internal object BolusAdviceV1CarbohydratesKSerializer : KSerializer<BolusAdvice.Carbohydrates> {
  /**
   * The amount element gets index 0, the index that serialize and deserialize both use.
   */
  override val descriptor: yy.SerialDescriptor = yy.buildClassSerialDescriptor("CARBOHYDRATES") {
  element("amount",
      com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer.descriptor)

  }

  override fun serialize(encoder: zy.Encoder, `value`: BolusAdvice.Carbohydrates) {
    val struct = encoder.beginStructure(descriptor)

    struct.encodeSerializableElement(descriptor, 0,
        com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer,
        value.amount)

    struct.endStructure(descriptor)
  }

  /**
   * Reads element 0 through decodeElementIndexStrictly, builds the instance, then calls requireEnd
   * before endStructure, the same order the BolusAdviceSpecificExtra serializer follows.
   */
  override fun deserialize(decoder: zy.Decoder): BolusAdvice.Carbohydrates {
      val struct = decoder.beginStructure(descriptor)

      val amount = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 0),
          com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer, null)


      val newInstance = BolusAdvice.Carbohydrates(amount)

      struct.requireEnd(descriptor)
      struct.endStructure(descriptor)

    return newInstance
  }
}

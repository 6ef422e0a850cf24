/*
 * Encodes InsulinBrand.BasalBrand as a structure named "BASAL_BRAND" with a single element,
 * "brand". InsulinBasalBrandV1KSerializer writes and reads that element's value as a brand string.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [InsulinBrand.BasalBrand].
 * 
 */
internal object InsulinBrandV1BasalBrandKSerializer : KSerializer<InsulinBrand.BasalBrand> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BASAL_BRAND") {
    element("brand", InsulinBasalBrandV1KSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): InsulinBrand.BasalBrand =
    decoder.decodeStructure(descriptor) {
      // Only index 0 is passed as the expected element, since "brand" is the descriptor's sole
      // element. The decoded enum is then wrapped in BasalBrand.
      val brand = InsulinBrand.BasalBrand(
        brand = decodeSerializableElement(
          descriptor,
          decodeElementIndexStrictly(descriptor, 0),
          InsulinBasalBrandV1KSerializer,
          null
        )
      )
      // Runs after the single element is read and before the wrapper is returned, so a result is
      // produced only if this call completes.
      requireEnd(descriptor)
      brand
    }

  override fun serialize(encoder: Encoder, value: InsulinBrand.BasalBrand) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, InsulinBasalBrandV1KSerializer, value.brand)
    }
  }
}

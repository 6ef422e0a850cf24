/*
 * Serializes InsulinBrand.MixedBrand as a one-element structure named MIXED_BRAND. Its only field,
 * brand, is written and read as a string through InsulinMixedBrandV1KSerializer. Deserialize opens
 * the structure, reads element 0 and then calls requireEnd before endStructure closes it.
 * Serialize mirrors this by writing index 0 between beginStructure and endStructure.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object InsulinBrandV1MixedBrandKSerializer: KSerializer<InsulinBrand.MixedBrand> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "MIXED_BRAND"
    ) {
        element(
            "brand",
            InsulinMixedBrandV1KSerializer.descriptor,
        )
    }

    override fun deserialize(decoder: Decoder): InsulinBrand.MixedBrand {
        // The shadowing local is the CompositeDecoder, and every element read and the closing
        // endStructure must go through it.
        val decoder = decoder.beginStructure(descriptor)

        // The element index comes from decodeElementIndexStrictly with 0 as the expected index,
        // because 0 is the only element the descriptor declares.
        val brand = InsulinBrand.MixedBrand(
            decoder.decodeSerializableElement(
                descriptor = descriptor,
                index = decoder.decodeElementIndexStrictly(descriptor, 0),
                deserializer = InsulinMixedBrandV1KSerializer,
                previousValue = null,
            )
        )
        // Fails if the structure holds more elements than expected
        decoder.requireEnd(descriptor)
        decoder.endStructure(descriptor)
        return brand
    }


    override fun serialize(encoder: Encoder, value: InsulinBrand.MixedBrand) {
        val encoder = encoder.beginStructure(descriptor)

        encoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = InsulinMixedBrandV1KSerializer,
            value = value.brand,
        )
        encoder.endStructure(descriptor)
    }
}

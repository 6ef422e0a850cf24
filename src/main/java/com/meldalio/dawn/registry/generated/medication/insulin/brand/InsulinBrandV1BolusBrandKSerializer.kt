/*
 * Writes a BolusBrand as a structure named BOLUS_BRAND with a single brand element encoded by
 * InsulinBolusBrandV1KSerializer. On read, it takes the element at index 0, calls requireEnd and
 * wraps the decoded enum in BolusBrand. On write, it emits that one element from value.brand.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinBrandV1BolusBrandKSerializer : KSerializer<InsulinBrand.BolusBrand> {

    /**
     * InsulinBrandV1 uses this serial name to tell the bolus variant apart from the others, so it
     * must stay distinct from BASAL_BRAND.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "BOLUS_BRAND") {
        element("brand", InsulinBolusBrandV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): InsulinBrand.BolusBrand =
        decoder.decodeStructure(descriptor) {
            val brand = InsulinBrand.BolusBrand(
                decodeSerializableElement(
                    descriptor,
                    index = decodeElementIndexStrictly(descriptor, 0),
                    deserializer = InsulinBolusBrandV1KSerializer,
                )
            )
            // Called only once the one element has been decoded, before the wrapped value is
            // returned.
            requireEnd(descriptor)
            brand
        }

    override fun serialize(encoder: Encoder, value: InsulinBrand.BolusBrand) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                index = 0,
                serializer = InsulinBolusBrandV1KSerializer,
                value = value.brand,
            )
        }
    }
}

package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer for [InsulinBrand.BolusBrand] subtypes.
 */
internal object InsulinBrandV1BolusBrandKSerializer : KSerializer<InsulinBrand.BolusBrand> {
    /**
     * Descriptor for [InsulinBrand.BolusBrand].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BOLUS_BRAND") {
        // The single "brand" element at index 0 is the whole layout; encode and decode both assume
        // that index, so adding or reordering elements changes the format.
        element("brand", InsulinBolusBrandV1KSerializer.descriptor)
    }

    /**
     * Deserialize an [InsulinBrand.BolusBrand].
     */
    override fun deserialize(decoder: Decoder): InsulinBrand.BolusBrand {
        return InsulinBrand.BolusBrand(decodeBolusBrand(decoder))
    }

    /**
     * Decoder for the [InsulinBolusBrand] field of [InsulinBrand.BolusBrand].
     */
    private fun decodeBolusBrand(decoder: Decoder): InsulinBolusBrand {
        decoder.beginStructure(descriptor).run {
            // The index comes from decodeElementIndexStrictly, with 0 as the expected position, rather than
            // being passed as a literal.
            val brand = decodeSerializableElement<InsulinBolusBrand>(
                descriptor,
                decodeElementIndexStrictly(descriptor, 0),
                InsulinBolusBrandV1KSerializer,
                null,
            )
            // Runs before endStructure, while the structure is still open.
            requireEnd(descriptor)
            endStructure(descriptor)

            // Returning inside run leaves decodeBolusBrand directly with the decoded value.
            return brand
        }
    }

    /**
     * Serialize an [InsulinBrand.BolusBrand].
     */
    override fun serialize(encoder: Encoder, value: InsulinBrand.BolusBrand) {
        encodeBolusBrand(encoder, value.brand)
    }

    /**
     * Encode the [InsulinBrand.BolusBrand] fields for a specified [InsulinBolusBrand].
     */
    private fun encodeBolusBrand(encoder: Encoder, value: InsulinBolusBrand) {
        // Writes only element 0, which must match the descriptor's "brand" element.
        encoder.beginStructure(descriptor)
            .apply { encodeSerializableElement<InsulinBolusBrand>(descriptor, 0, InsulinBolusBrandV1KSerializer, value) }
            .endStructure(descriptor)
    }
}

package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer for [InsulinBrand.MixedBrand] subtypes.
 */
internal object InsulinBrandV1MixedBrandKSerializer : KSerializer<InsulinBrand.MixedBrand> {
    /**
     * Descriptor for [InsulinBrand.MixedBrand].
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MIXED_BRAND") {
        // The single "brand" element at index 0 is the whole layout; encode and decode both assume
        // that index, so adding or reordering elements changes the format.
        element("brand", InsulinMixedBrandV1KSerializer.descriptor)
    }

    /**
     * Deserialize an [InsulinBrand.MixedBrand].
     */
    override fun deserialize(decoder: Decoder): InsulinBrand.MixedBrand {
        return InsulinBrand.MixedBrand(decodeMixedBrand(decoder))
    }

    /**
     * Decoder for the [InsulinMixedBrand] field of [InsulinBrand.MixedBrand].
     */
    private fun decodeMixedBrand(decoder: Decoder): InsulinMixedBrand {
        decoder.beginStructure(descriptor).run {
            // The index comes from decodeElementIndexStrictly, with 0 as the expected position, rather than
            // being passed as a literal.
            val brand = decodeSerializableElement<InsulinMixedBrand>(
                descriptor,
                decodeElementIndexStrictly(descriptor, 0),
                InsulinMixedBrandV1KSerializer,
                null,
            )
            // Runs before endStructure, while the structure is still open.
            requireEnd(descriptor)
            endStructure(descriptor)

            // Returning inside run leaves decodeMixedBrand directly with the decoded value.
            return brand
        }
    }

    /**
     * Serialize an [InsulinBrand.MixedBrand].
     */
    override fun serialize(encoder: Encoder, value: InsulinBrand.MixedBrand) {
        encodeMixedBrand(encoder, value.brand)
    }

    /**
     * Encode the [InsulinBrand.MixedBrand] fields for a specified [InsulinMixedBrand].
     */
    private fun encodeMixedBrand(encoder: Encoder, value: InsulinMixedBrand) {
        // Writes only element 0, which must match the descriptor's "brand" element.
        encoder.beginStructure(descriptor)
            .apply { encodeSerializableElement<InsulinMixedBrand>(descriptor, 0, InsulinMixedBrandV1KSerializer, value) }
            .endStructure(descriptor)
    }
}

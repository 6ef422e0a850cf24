/*
 * Converts InsulinMixedBrand to and from a single string primitive, writing each constant's
 * serialName and reading it back by exact match. InsulinBrandV1MixedBrandKSerializer uses this
 * serializer and its descriptor for its one brand element.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer for the enumerated list of [InsulinMixedBrand] insulin brands.
 */
object InsulinMixedBrandV1KSerializer : KSerializer<InsulinMixedBrand> {
    /**
     * Descriptor for [InsulinMixedBrand].
     */
    override val descriptor = PrimitiveSerialDescriptor("InsulinMixedBrandV1", PrimitiveKind.STRING)

    /**
     * Serialize an [InsulinMixedBrand].
     */
    override fun serialize(encoder: Encoder, value: InsulinMixedBrand) {
        // The text written is serialName, not the constant's Kotlin name, so renaming a constant
        // alone leaves the encoded form unchanged.
        encoder.encodeString(value.serialName)
    }

    /**
     * Deserialize an [InsulinMixedBrand].
     */
    override fun deserialize(decoder: Decoder): InsulinMixedBrand {
        val encodedData = decoder.decodeString()
        // Matching is exact and case-sensitive; any other string, including an empty one, throws
        // SerializationFormatException. A constant added to the enum without a branch here can be
        // written but not read back.
        return when (encodedData) {
            InsulinMixedBrand.UNKNOWN_MIXED.serialName -> InsulinMixedBrand.UNKNOWN_MIXED
            InsulinMixedBrand.ACTRAPHANE.serialName -> InsulinMixedBrand.ACTRAPHANE
            InsulinMixedBrand.MIXTARD.serialName -> InsulinMixedBrand.MIXTARD
            InsulinMixedBrand.NOVO_MIX.serialName -> InsulinMixedBrand.NOVO_MIX
            InsulinMixedBrand.RYZODEG.serialName -> InsulinMixedBrand.RYZODEG
            else -> throw SerializationFormatException("Cannot decode InsulinMixedBrandV1 from invalid value $encodedData.", 0)
        }
    }
}

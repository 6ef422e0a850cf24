/*
 * Converts InsulinMixedBrand to and from a single string. Serialize writes the constant's
 * serialName, and deserialize compares the decoded string against each constant's serialName in
 * turn.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
public object InsulinMixedBrandV1KSerializer: KSerializer<InsulinMixedBrand> {

    /**
     * A primitive STRING descriptor makes formats store the brand as a bare string rather than a
     * nested object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "InsulinMixedBrandV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): InsulinMixedBrand {
        val serialName = decoder.decodeString()

        // Matching is exact and case-sensitive, so "mixtard" fails. Any string not equal to one of
        // the five serialNames throws SerializationFormatException quoting the value.
        return when (serialName) {
            InsulinMixedBrand.UNKNOWN_MIXED.serialName -> InsulinMixedBrand.UNKNOWN_MIXED
            InsulinMixedBrand.ACTRAPHANE.serialName -> InsulinMixedBrand.ACTRAPHANE
            InsulinMixedBrand.MIXTARD.serialName -> InsulinMixedBrand.MIXTARD
            InsulinMixedBrand.NOVO_MIX.serialName -> InsulinMixedBrand.NOVO_MIX
            InsulinMixedBrand.RYZODEG.serialName -> InsulinMixedBrand.RYZODEG
            else -> throw SerializationFormatException(
                "Cannot decode InsulinMixedBrandV1 from invalid value $serialName."
            )
        }
    }

    override fun serialize(encoder: Encoder, value: InsulinMixedBrand) {
        // The stored text is serialName, so renaming or reordering constants leaves stored data
        // readable, but changing a serialName string does not.
        encoder.encodeString(value.serialName)
    }
}

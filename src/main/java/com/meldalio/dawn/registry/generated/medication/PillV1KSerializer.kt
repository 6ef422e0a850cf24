/*
 * Reads and writes a Pill as a two-field structure, name first and then amount, with amount passed
 * through SpecialTokenFloatSerializer in both directions.
 */
package com.meldalio.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object PillV1KSerializer : KSerializer<Pill> {
    /**
     * The order of elements here sets the indices 0 and 1 that deserialize and serialize use, and
     * both fields are marked required.
     */
    override val descriptor = buildClassSerialDescriptor("PillV1") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("amount", SpecialTokenFloatSerializer.descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): Pill {
        return decoder.decodeStructure(descriptor) {
            // Each field's index comes from decodeElementIndexStrictly with the expected position,
            // so name is read at index 0 before amount at index 1.
            val name: String = decodeStringElement(descriptor, decodeElementIndexStrictly(descriptor = descriptor, requiredIndex = 0))
            val amount: Float = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor = descriptor, requiredIndex = 1), SpecialTokenFloatSerializer)
            Pill(
                name = name,
                amount = amount,
            ).also { requireEnd(descriptor) }
        }
    }

    override fun serialize(encoder: Encoder, value: Pill) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            // Amount is written with the same float serializer used when reading, so encoding and
            // decoding stay symmetric.
            encodeSerializableElement(descriptor, 1, SpecialTokenFloatSerializer, value.amount)
        }
    }
}

/*
 * Maps a pill to a two-element structure, with name at index 0 and amount at index 1, and passes
 * the amount through FloatValueSerializer in both directions. Decoding reads the elements in that
 * fixed order, checks that nothing follows, and then closes the structure; encoding writes both
 * indices directly.
 */
package com.quanoto.rmf.dawn.registry.generated.medication

import app.serialization.FloatValueSerializer
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PillV1KSerializer: KSerializer<Pill> {
    /**
     * The declaration order sets indices 0 and 1, which both methods use directly, so this order
     * and those indices must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PillV1") {
        element<String>("name")
        element("amount", FloatValueSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): Pill {
        val outerStruct = decoder.beginStructure(descriptor)
        // Each read passes its expected position to decodeElementIndexStrictly, 0 for name and 1
        // for amount, and reads the element at the index it returns.
        val name = outerStruct.decodeStringElement(descriptor, outerStruct.decodeElementIndexStrictly(descriptor, 0))
        val amount = outerStruct.decodeSerializableElement(
            descriptor,
            outerStruct.decodeElementIndexStrictly(descriptor, 1),
            FloatValueSerializer,
        )
        val pill = Pill(name = name, amount = amount)
        // Verifies that no further elements follow before the structure is closed.
        outerStruct.requireEnd(descriptor)
        outerStruct.endStructure(descriptor)
        return pill
    }

    override fun serialize(encoder: Encoder, value: Pill) {
        val outerStruct = encoder.beginStructure(descriptor)
        outerStruct.encodeStringElement(descriptor, 0, value.name)
        outerStruct.encodeSerializableElement(descriptor, 1, FloatValueSerializer, value.amount)
        outerStruct.endStructure(descriptor)
    }
}

/*
 * Encodes a Multiwave value as a structure named MULTIWAVE with two InsulinAmount elements,
 * immediate at index 0 and extended at index 1, both through InsulinAmountV1KSerializer. Serialize
 * and deserialize walk the elements in the same fixed order, so the descriptor order, the encode
 * indices and the expected decode indices must stay in step, and reordering one without the others
 * mismatches the fields.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinDeliveryDetailsV1MultiwaveKSerializer : KSerializer<InsulinDeliveryDetails.Multiwave> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "MULTIWAVE") {
        element(
            elementName = "immediate",
            descriptor = InsulinAmountV1KSerializer.descriptor,
        )

        element(
            elementName = "extended",
            descriptor = InsulinAmountV1KSerializer.descriptor,
        )
    }

    override fun serialize(encoder: Encoder, value: InsulinDeliveryDetails.Multiwave) {
        encoder.beginStructure(descriptor).apply {
            // Index 0 matches the first element declared in the descriptor.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = InsulinAmountV1KSerializer,
                value = value.immediate,
            )

            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = InsulinAmountV1KSerializer,
                value = value.extended,
            )
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InsulinDeliveryDetails.Multiwave {
        val compositeDecoder = decoder.beginStructure(descriptor)

        val result = InsulinDeliveryDetails.Multiwave(
            immediate = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 0),
                InsulinAmountV1KSerializer,
                null,
            ),
            extended = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 1),
                InsulinAmountV1KSerializer,
                null,
            ),
        )

        // requireEnd runs after both elements are decoded and before the structure is closed.
        compositeDecoder.requireEnd(descriptor)
        compositeDecoder.endStructure(descriptor)

        return result
    }
}

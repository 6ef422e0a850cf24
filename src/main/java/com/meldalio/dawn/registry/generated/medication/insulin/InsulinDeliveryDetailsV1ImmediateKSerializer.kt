/*
 * Serializes the Immediate singleton as an empty structure named IMMEDIATE with no elements, so
 * its encoded form carries nothing beyond the type tag that the sealed serializer adds.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinDeliveryDetailsV1ImmediateKSerializer : KSerializer<InsulinDeliveryDetails.Immediate> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "IMMEDIATE",
        typeParameters = arrayOf()
    ) {}

    override fun serialize(encoder: Encoder, value: InsulinDeliveryDetails.Immediate) {
        encoder
            .beginStructure(descriptor)
            .endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InsulinDeliveryDetails.Immediate {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Immediate is an object, so decoding yields the same instance and reads no fields.
        val result = InsulinDeliveryDetails.Immediate
        // requireEnd runs before endStructure, while the structure is still open.
        compositeDecoder.requireEnd(descriptor)
        compositeDecoder.endStructure(descriptor)
        return result
    }
}

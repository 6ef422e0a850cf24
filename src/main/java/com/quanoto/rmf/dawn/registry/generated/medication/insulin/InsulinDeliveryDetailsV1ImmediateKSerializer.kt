/*
 * Serializes the Immediate delivery case as a structure with no fields. Its serial name
 * "IMMEDIATE" identifies it inside InsulinDeliveryDetailsV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinDeliveryDetailsV1ImmediateKSerializer : KSerializer<InsulinDeliveryDetails.Immediate> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("IMMEDIATE")

    override fun deserialize(decoder: Decoder): InsulinDeliveryDetails.Immediate = decoder.decodeStructure(descriptor) {
        // Nothing is decoded. requireEnd runs inside the structure, and then the single Immediate
        // instance is returned.
        InsulinDeliveryDetails.Immediate.also { requireEnd(descriptor) }
    }

    override fun serialize(encoder: Encoder, value: InsulinDeliveryDetails.Immediate) {
        // Opening and closing an empty structure keeps the output symmetric with decodeStructure
        // on the read side.
        encoder.encodeStructure(descriptor) {
        }
    }

}

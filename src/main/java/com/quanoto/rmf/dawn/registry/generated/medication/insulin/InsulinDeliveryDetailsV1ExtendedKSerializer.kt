/*
 * Encodes the Extended delivery case as an empty structure named "EXTENDED". The sealed
 * InsulinDeliveryDetails serializer uses that name to tell it apart from the other cases.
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

internal object InsulinDeliveryDetailsV1ExtendedKSerializer : KSerializer<InsulinDeliveryDetails.Extended> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("EXTENDED")

    override fun deserialize(decoder: Decoder): InsulinDeliveryDetails.Extended = decoder.decodeStructure(descriptor) {
        // No fields are read here. The shared singleton is returned after requireEnd has run on
        // the opened structure.
        InsulinDeliveryDetails.Extended.also { requireEnd(descriptor) }
    }

    override fun serialize(encoder: Encoder, value: InsulinDeliveryDetails.Extended) {
        // The empty block still makes the encoder begin and end a structure, which keeps the
        // written shape in step with deserialize.
        encoder.encodeStructure(descriptor) {
        }
    }

}

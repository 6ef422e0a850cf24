/*
 * Writes and reads BolusAdvice.Insulin as a two-element structure, food first and then correction,
 * with each amount going through InsulinAmountV1KSerializer. The sealed BolusAdvice serializer
 * picks this serializer by the serial name "INSULIN".
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object BolusAdviceV1InsulinKSerializer : KSerializer<BolusAdvice.Insulin> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("INSULIN") {
            // Element index 0. Both serialize and deserialize address food by this position.
            element("food", InsulinAmountV1KSerializer.descriptor)
            element("correction", InsulinAmountV1KSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): BolusAdvice.Insulin = decoder.decodeStructure(descriptor) {
        // Named arguments run in the order written, so food is decoded before correction. Swapping
        // them would read elements in a different order than serialize writes them.
        val insulin = BolusAdvice.Insulin(
            food = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), InsulinAmountV1KSerializer),
            correction = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), InsulinAmountV1KSerializer)
        )
        // This runs once both elements have been consumed, before the built value leaves the
        // block.
        requireEnd(descriptor)
        insulin
    }

    override fun serialize(encoder: Encoder, value: BolusAdvice.Insulin) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 and 1 must match the descriptor and the order deserialize expects.
            encodeSerializableElement(descriptor, 0, InsulinAmountV1KSerializer, value.food)
            encodeSerializableElement(descriptor, 1, InsulinAmountV1KSerializer, value.correction)
        }
    }

}

/*
 * Converts BolusAdvice to and from a three-element structure named BolusAdviceV1. Food and
 * correction go through the insulin amount serializer, and carbohydrates go through the
 * carbohydrate amount serializer. Encoding writes the elements at indices 0, 1 and 2. Decoding
 * reads them back in that same fixed order, then calls requireEnd before closing the structure.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BolusAdviceV1KSerializer : KSerializer<BolusAdvice> {
    /**
     * The order of the elements fixes the indices 0, 1 and 2 that serialize and deserialize use,
     * so both methods must change with it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BolusAdviceV1") {
        element(
            "food",
            com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer.descriptor
        )
        element(
            "correction",
            com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer.descriptor
        )
        element(
            "carbohydrates",
            com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer.descriptor
        )
    }

    /**
     * Each field is written at the index its element has in the descriptor, using the same nested
     * serializer the descriptor names.
     */
    override fun serialize(encoder: Encoder, value: BolusAdvice) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer, value.food)
        output.encodeSerializableElement(descriptor, 1, com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer, value.correction)
        output.encodeSerializableElement(descriptor, 2, com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer, value.carbohydrates)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BolusAdvice {
        val input = decoder.beginStructure(descriptor)
        // Each field is read at a fixed position. The expected index is passed to
        // decodeElementIndexStrictly, and the index it returns is used. The null argument means
        // there is no earlier value to merge into.
        val food = input.decodeSerializableElement(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 0),
                com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer,
                null)
        val correction = input.decodeSerializableElement(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 1),
                com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer,
                null)
        val carbohydrates = input.decodeSerializableElement(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 2),
                com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmountV1KSerializer,
                null)

        // The value is built first, and requireEnd and endStructure then run inside also. If
        // either call throws, the built value is dropped and the exception reaches the caller.
        return BolusAdvice(food, correction, carbohydrates).also {
            input.requireEnd(descriptor)
            input.endStructure(descriptor)
        }
    }
}

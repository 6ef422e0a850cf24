/*
 * Maps an InsulinStepSize to and from a two-element structure named InsulinStepSizeV1. Element 0
 * is decrementStepSize and element 1 is incrementStepSize, and InsulinAmountV1KSerializer handles
 * both. The descriptor is built once when the object initialises, and deserialize and serialize
 * both refer to it, so its element order and the indices used in both methods must stay in step.
 * Decoding reads the elements in index order and runs an end check before the structure is closed.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nw.r_2

object InsulinStepSizeV1KSerializer : KSerializer<InsulinStepSize> {

    // Class descriptor without type parameters
    override val descriptor: SerialDescriptor = run {
        if (r_2.f1("InsulinStepSizeV1")) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("InsulinStepSizeV1")
        builder.a("decrementStepSize", InsulinAmountV1KSerializer.descriptor, false)
        builder.a("incrementStepSize", InsulinAmountV1KSerializer.descriptor, false)
        i_2("InsulinStepSizeV1", l_2.b, builder.c.size, at.r_2.g1(emptyArray<SerialDescriptor>()), builder)
    }

    override fun deserialize(decoder: Decoder): InsulinStepSize {
        val composite = decoder.beginStructure(descriptor)
        // decodeElementIndexStrictly is given the index this read expects, 0 here and 1 below, so
        // these two reads must stay in the same order as the builder entries above.
        val decrementStepSize: InsulinAmount = composite.m(
            InsulinStepSizeV1KSerializer.descriptor,
            composite.decodeElementIndexStrictly(InsulinStepSizeV1KSerializer.descriptor, 0),
            InsulinAmountV1KSerializer,
            null
        )
        val incrementStepSize: InsulinAmount = composite.m(
            InsulinStepSizeV1KSerializer.descriptor,
            composite.decodeElementIndexStrictly(InsulinStepSizeV1KSerializer.descriptor, 1),
            InsulinAmountV1KSerializer,
            null
        )
        // Both amounts are decoded before the constructor runs, so a failure in either read leaves
        // no partly built InsulinStepSize.
        val stepSize = InsulinStepSize(
            decrementStepSize,
            incrementStepSize
        )
        // The end check follows both reads and comes before closing, the same order the other
        // serializers here use.
        composite.requireEnd(descriptor)
        composite.b(descriptor)
        return stepSize
    }

    override fun serialize(encoder: Encoder, value: InsulinStepSize) {
        val composite = encoder.beginStructure(descriptor)
        composite.z(InsulinStepSizeV1KSerializer.descriptor, 0, InsulinAmountV1KSerializer, value.decrementStepSize)
        composite.z(InsulinStepSizeV1KSerializer.descriptor, 1, InsulinAmountV1KSerializer, value.incrementStepSize)
        composite.b(descriptor)
    }
}

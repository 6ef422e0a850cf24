/*
 * Encodes InsulinStepSize as a structure named InsulinStepSizeV1 with two required InsulinAmount
 * fields, both handled by InsulinAmountV1KSerializer: decrementStepSize at index 0 and
 * incrementStepSize at index 1. deserialize reads them in that order and passes each expected
 * index to decodeElementIndexStrictly. It then builds the value and calls requireEnd before
 * returning it. serialize writes the two fields in the same order.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinStepSize

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinStepSizeV1KSerializer : KSerializer<InsulinStepSize> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("InsulinStepSizeV1") {
            // Element order here fixes the indices, 0 for decrement and 1 for increment, which
            // match the hard-coded indices in both methods below.
            element(
                "decrementStepSize", InsulinAmountV1KSerializer.descriptor,
                isOptional = false
            )
            element(
                "incrementStepSize", InsulinAmountV1KSerializer.descriptor,
                isOptional = false
            )
        }

    override fun deserialize(decoder: Decoder): InsulinStepSize = decoder.decodeStructure(descriptor) {
        val decrementStepSize = decodeSerializableElement(
            descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 0),
            deserializer = InsulinAmountV1KSerializer,
        )
        // Both step sizes have the same type, so mixing up the indices would still compile but
        // would silently swap decrement and increment.
        val incrementStepSize = decodeSerializableElement(
            descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 1),
            deserializer = InsulinAmountV1KSerializer,
        )
        val stepSize = InsulinStepSize(
            decrementStepSize = decrementStepSize, incrementStepSize = incrementStepSize
        )
        // Called after the value is built, so the step size is returned only if requireEnd returns
        // normally.
        requireEnd(descriptor)
        stepSize
    }

    override fun serialize(encoder: Encoder, value: InsulinStepSize) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor, index = 0,
                serializer = InsulinAmountV1KSerializer,
                value = value.decrementStepSize
            )
            encodeSerializableElement(
                descriptor = descriptor, index = 1,
                serializer = InsulinAmountV1KSerializer,
                value = value.incrementStepSize
            )
        }
    }
}

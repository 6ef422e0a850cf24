/*
 * Encodes InsulinSplit.Split as a two-element structure of food then correction, both through
 * InsulinAmountV1KSerializer, for use inside InsulinSplitV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinSplitV1SplitKSerializer : KSerializer<InsulinSplit.Split> {
    /**
     * SealedClassSerializer matches the serial name SPLIT to this subclass. Both elements are
     * required.
     */
    override val descriptor = buildClassSerialDescriptor("SPLIT") {
        element("food", InsulinAmountV1KSerializer.descriptor, isOptional = false)
        element("correction", InsulinAmountV1KSerializer.descriptor, isOptional = false)
    }

    /**
     * Food is written at index 0 and correction at index 1, matching the descriptor order.
     */
    override fun serialize(encoder: Encoder, value: InsulinSplit.Split) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, InsulinAmountV1KSerializer, value.food)
        encodeSerializableElement(descriptor, 1, InsulinAmountV1KSerializer, value.correction)
    }

    override fun deserialize(decoder: Decoder): InsulinSplit.Split = decoder.decodeStructure(descriptor) {
        // Fields are read in index order, 0 then 1, so swapping the constructor arguments would
        // put the correction value into food.
        val result = InsulinSplit.Split(
            decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), InsulinAmountV1KSerializer),
            decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), InsulinAmountV1KSerializer),
        )
        requireEnd(descriptor)
        result
    }
}

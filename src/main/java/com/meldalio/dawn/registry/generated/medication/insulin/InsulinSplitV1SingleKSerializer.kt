/*
 * Encodes InsulinSplit.Single as a one-element structure holding its amount, for use inside
 * InsulinSplitV1KSerializer.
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

internal object InsulinSplitV1SingleKSerializer : KSerializer<InsulinSplit.Single> {
    /**
     * SealedClassSerializer identifies this subclass by the serial name SINGLE, so it must differ
     * from SPLIT.
     */
    override val descriptor = buildClassSerialDescriptor("SINGLE") {
        element("amount", InsulinAmountV1KSerializer.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: InsulinSplit.Single) = encoder.encodeStructure(descriptor) {
        // The amount is never null here, so the non-nullable element encoder is used.
        encodeSerializableElement(descriptor, 0, InsulinAmountV1KSerializer, value.amount)
    }

    override fun deserialize(decoder: Decoder): InsulinSplit.Single = decoder.decodeStructure(descriptor) {
        // Index 0 is requested through decodeElementIndexStrictly, and requireEnd is reached only
        // after the amount has been decoded.
        val result = InsulinSplit.Single(
            decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), InsulinAmountV1KSerializer),
        )
        requireEnd(descriptor)
        result
    }
}

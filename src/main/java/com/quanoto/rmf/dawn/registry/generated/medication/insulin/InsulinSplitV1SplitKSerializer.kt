/*
 * Encodes InsulinSplit.Split as a structure named SPLIT with two required amounts, food and
 * correction, both handled by InsulinAmountV1KSerializer. The descriptor's element order fixes the
 * indices that serialize writes and deserialize expects: 0 for food and 1 for correction. The
 * descriptor and both methods must therefore change together. InsulinSplitV1KSerializer pairs this
 * object with the Split subclass and uses SPLIT as its variant tag.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinSplitV1SplitKSerializer : KSerializer<InsulinSplit.Split> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("SPLIT") {
            element(
                elementName = "food",
                descriptor = InsulinAmountV1KSerializer.descriptor,
                isOptional = false
            )
            // Declared second, so correction takes index 1. Swapping the two element calls would
            // swap the names under which stored food and correction values appear.
            element(
                elementName = "correction",
                descriptor = InsulinAmountV1KSerializer.descriptor,
                isOptional = false
            )
        }

    /**
     * Elements are read in descriptor order, food at position 0 and then correction at 1. Each
     * call passes its expected position to decodeElementIndexStrictly.
     */
    override fun deserialize(decoder: Decoder): InsulinSplit.Split = decoder.decodeStructure(descriptor) {
        val food = decodeSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 0),
            deserializer = InsulinAmountV1KSerializer,
        )
        val correction = decodeSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 1),
            deserializer = InsulinAmountV1KSerializer,
        )
        // The Split is returned only if requireEnd, which is called after both reads, returns
        // normally.
        val split = InsulinSplit.Split(
            food = food,
            correction = correction,
        )
        requireEnd(descriptor)
        split
    }

    override fun serialize(encoder: Encoder, value: InsulinSplit.Split) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = InsulinAmountV1KSerializer,
                value = value.food,
            )
            // For Split(food = a, correction = b) the output holds a at index 0 and then b at
            // index 1, the same order in which deserialize reads them back.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = InsulinAmountV1KSerializer,
                value = value.correction,
            )
        }
    }
}

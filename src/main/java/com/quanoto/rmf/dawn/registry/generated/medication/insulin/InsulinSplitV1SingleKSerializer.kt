/*
 * Encodes InsulinSplit.Single as a structure named SINGLE that holds one required field, amount,
 * handled by InsulinAmountV1KSerializer. The same descriptor drives both directions, so the
 * element position fixed here is the index 0 that serialize writes and deserialize expects.
 * InsulinSplitV1KSerializer pairs this object with the Single subclass.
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

internal object InsulinSplitV1SingleKSerializer : KSerializer<InsulinSplit.Single> {
    /**
     * The serial name SINGLE is what the sealed serializer records as the variant tag, so renaming
     * it changes how already encoded data is recognised.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("SINGLE") {
            element(
                elementName = "amount", descriptor = InsulinAmountV1KSerializer.descriptor,
                isOptional = false
            )
        }

    override fun deserialize(decoder: Decoder): InsulinSplit.Single =
        decoder.decodeStructure(descriptor) {
            // The one required element is read at expected position 0, and the object is built
            // before requireEnd runs.
            val single = InsulinSplit.Single(
                amount = decodeSerializableElement(
                    descriptor = descriptor,
                    index = decodeElementIndexStrictly(descriptor, 0),
                    deserializer = InsulinAmountV1KSerializer,
                ),
            )
            // If requireEnd throws, the single already built above is discarded and nothing is
            // returned.
            requireEnd(descriptor)
            single
        }

    override fun serialize(encoder: Encoder, value: InsulinSplit.Single) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = InsulinAmountV1KSerializer,
                value = value.amount,
            )
        }
    }
}

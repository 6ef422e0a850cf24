/*
 * Converts InsulinPropertyOriginSummary to and from a two-element structure, initial then current,
 * and hands each element to InsulinPropertyOriginV1KSerializer. The descriptor fixes the element
 * names and indices. Deserialize reads the elements only in that index order, while serialize
 * writes the same indices in the same order. Both sides therefore stay aligned on indices 0 and 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinPropertyOriginSummaryV1KSerializer : KSerializer<InsulinPropertyOriginSummary> {

    /**
     * Both elements are required, and their order here defines the indices 0 and 1 used below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "InsulinPropertyOriginSummaryV1",
    ) {
        element("initial", InsulinPropertyOriginV1KSerializer.descriptor, isOptional = false)
        element("current", InsulinPropertyOriginV1KSerializer.descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): InsulinPropertyOriginSummary {
        // Named arguments are evaluated in written order, so initial is decoded before current,
        // matching the expected indices 0 and 1.
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Elements are read strictly in declaration order.
        val result = InsulinPropertyOriginSummary(
            initial = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 0),
                InsulinPropertyOriginV1KSerializer
            ),
            current = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 1),
                InsulinPropertyOriginV1KSerializer
            )
        )

        // Runs only after both elements are decoded, and before the structure is closed.
        compositeDecoder.requireEnd(descriptor)
        compositeDecoder.endStructure(descriptor)

        return result
    }

    override fun serialize(encoder: Encoder, value: InsulinPropertyOriginSummary) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // The indices passed here must match the descriptor order that deserialize expects.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            InsulinPropertyOriginV1KSerializer,
            value.initial
        )
compositeEncoder.encodeSerializableElement(
                                            descriptor,
                                            1,
                                            InsulinPropertyOriginV1KSerializer,
                                            value.current
                                        )

        compositeEncoder.endStructure(descriptor)
    }
}

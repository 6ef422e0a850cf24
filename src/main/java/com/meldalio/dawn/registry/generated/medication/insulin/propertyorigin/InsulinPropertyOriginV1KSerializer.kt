/*
 * Converts InsulinPropertyOrigin to and from a three-element structure of timeOrigin, amountOrigin
 * and brandOrigin, with each element written as a string by PropertyOriginV1KSerializer.
 * InsulinPropertyOriginSummaryV1KSerializer uses it for both the initial and the current half of a
 * summary. Decoding and encoding both walk indices 0, 1 and 2 in that order. If a property is
 * added or reordered, the descriptor, deserialize and serialize must change together.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinPropertyOriginV1KSerializer : KSerializer<InsulinPropertyOrigin> {

    /**
     * All three elements are required; declaration order gives timeOrigin index 0, amountOrigin
     * index 1 and brandOrigin index 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "InsulinPropertyOriginV1",
    ) {
        element("timeOrigin", PropertyOriginV1KSerializer.descriptor, isOptional = false)
        element("amountOrigin", PropertyOriginV1KSerializer.descriptor, isOptional = false)
        element("brandOrigin", PropertyOriginV1KSerializer.descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): InsulinPropertyOrigin {
        // Named arguments evaluate top to bottom, so timeOrigin, amountOrigin and brandOrigin are
        // decoded in index order 0, 1, 2.
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Elements are read strictly in declaration order.
        val result = InsulinPropertyOrigin(
            timeOrigin = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 0),
                PropertyOriginV1KSerializer
            ),
            amountOrigin = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 1),
                PropertyOriginV1KSerializer
            ),
            brandOrigin = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 2),
                PropertyOriginV1KSerializer
            )
        )

        // Runs only after all three elements are decoded, and before the structure is closed.
        compositeDecoder.requireEnd(descriptor)
        compositeDecoder.endStructure(descriptor)

        return result
    }

    override fun serialize(encoder: Encoder, value: InsulinPropertyOrigin) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Write order matches the indices deserialize expects, so a reader of this output meets 0,
        // 1 and 2 in sequence.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            PropertyOriginV1KSerializer,
            value.timeOrigin
        )
compositeEncoder.encodeSerializableElement(
                                            descriptor,
                                            1,
                                            PropertyOriginV1KSerializer,
                                            value.amountOrigin
                                        )
compositeEncoder.encodeSerializableElement(
                                            descriptor,
                                            2,
                                            PropertyOriginV1KSerializer,
                                            value.brandOrigin
                                        )

        compositeEncoder.endStructure(descriptor)
    }
}

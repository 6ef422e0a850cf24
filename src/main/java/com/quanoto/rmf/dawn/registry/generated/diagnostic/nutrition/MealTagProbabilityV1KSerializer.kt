/*
 * Encodes one MealTagProbability as a two-field structure, tag first and probability second, and
 * reads it back in the same order. The tag goes through MealTagV1KSerializer, so it appears as its
 * serial name string, while the probability uses the standard Float serializer.
 * MealTagClassificationV1KSerializer wraps this serializer in a list for its classification field.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealTagV1KSerializer

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object MealTagProbabilityV1KSerializer : KSerializer<MealTagProbability> {
    /**
     * The tag element reuses MealTagV1KSerializer's descriptor, so formats see it as a string, not
     * as a nested object.
     */
    override val descriptor = buildClassSerialDescriptor(serialName = "MealTagProbabilityV1") {
        element(elementName = "tag", descriptor = MealTagV1KSerializer.descriptor, isOptional = false)
        element(elementName = "probability", descriptor = Float.serializer().descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: MealTagProbability) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(serializer = MealTagV1KSerializer, descriptor = descriptor, index = 0, value = value.tag)
            // This code makes no range check, so a probability such as 1.5 passes through it
            // unchanged in either direction.
            encodeSerializableElement(serializer = Float.serializer(), descriptor = descriptor, index = 1, value = value.probability)
        }
    }

    override fun deserialize(decoder: Decoder): MealTagProbability {
        return decoder.decodeStructure(descriptor) {
                // Each element index comes from decodeElementIndexStrictly given its expected
                // position, and tag is read before probability, mirroring the write order.
                val tag = decodeSerializableElement(deserializer = MealTagV1KSerializer, descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 0))

                val probability = decodeSerializableElement(deserializer = Float.serializer(), descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 1))

                MealTagProbability(
                    tag = tag,
                    probability = probability
                )

        }
    }
}

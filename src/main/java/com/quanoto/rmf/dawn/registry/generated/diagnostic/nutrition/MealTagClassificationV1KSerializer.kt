/*
 * Encodes a MealTagClassification as a two-field structure: classification as a list of
 * MealTagProbability entries, followed by modelId as a string. Both directions use the same
 * descriptor. Each list entry is handed to MealTagProbabilityV1KSerializer, so the tag and
 * probability layout is defined there rather than here. Reading takes the fields in descriptor
 * order, the same order serialize writes them.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object MealTagClassificationV1KSerializer : KSerializer<MealTagClassification> {
    /**
     * Both elements are required. The serial name MealTagClassificationV1 names this layout, not
     * the Kotlin class.
     */
    override val descriptor = buildClassSerialDescriptor(serialName = "MealTagClassificationV1") {
        element(elementName = "classification", descriptor = ListSerializer(MealTagProbabilityV1KSerializer).descriptor, isOptional = false)
        element(elementName = "modelId", descriptor = String.serializer().descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: MealTagClassification) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 and 1 must match the element order declared in the descriptor above.
            encodeSerializableElement(serializer = ListSerializer(MealTagProbabilityV1KSerializer), descriptor = descriptor, index = 0, value = value.classification)
            encodeStringElement(descriptor = descriptor, index = 1, value.modelId)
        }
    }

    override fun deserialize(decoder: Decoder): MealTagClassification {
        return decoder.decodeStructure(descriptor) {
                // The element index comes from decodeElementIndexStrictly given the expected
                // position 0, and classification is read before modelId, mirroring the write
                // order.
                val classification = decodeSerializableElement(deserializer = ListSerializer(MealTagProbabilityV1KSerializer), descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 0))

                val modelId = decodeStringElement(descriptor = descriptor, index = decodeElementIndexStrictly(descriptor, 1))

                // No check is made on the list here, so an empty list, duplicate tags or
                // probabilities above 1 all pass straight into the result.
                MealTagClassification(
                    classification = classification,
                    modelId = modelId
                )

        }
    }
}

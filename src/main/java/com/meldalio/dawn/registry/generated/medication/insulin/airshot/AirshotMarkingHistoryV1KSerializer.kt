/*
 * Kotlinx serializer that stores an AirshotMarkingHistory as a bare list of markings, each handled
 * by AirshotMarkingV1KSerializer, so the wrapper adds no nesting level to the encoded form.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object AirshotMarkingHistoryV1KSerializer : KSerializer<AirshotMarkingHistory> {
    /**
     * Uses the list descriptor, which matches the list shape that is actually written and read.
     */
    override val descriptor: SerialDescriptor = ListSerializer(AirshotMarkingV1KSerializer).descriptor

    override fun deserialize(decoder: Decoder): AirshotMarkingHistory {
        // An empty encoded list yields a history with no markings.
        return AirshotMarkingHistory(decoder.decodeSerializableValue(ListSerializer(AirshotMarkingV1KSerializer)))
    }

    override fun serialize(encoder: Encoder, value: AirshotMarkingHistory) {
        encoder.encodeSerializableValue(ListSerializer(AirshotMarkingV1KSerializer), value.history)
    }
}

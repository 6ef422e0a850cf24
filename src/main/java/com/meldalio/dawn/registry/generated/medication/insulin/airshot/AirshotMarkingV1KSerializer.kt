/*
 * Encodes an AirshotMarking as a three-field structure in the fixed order timestamp, source,
 * result, handing each field to its own serializer. Decoding reads the same three fields in that
 * order and then checks that the structure ends.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object AirshotMarkingV1KSerializer : KSerializer<AirshotMarking> {
    /**
     * Element indexes 0, 1 and 2 follow declaration order here. Both serialize and deserialize
     * hard-code the same numbers, so reordering or adding an element means changing all three
     * places together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AirshotMarkingV1") {
        element("timestamp", Timestamp.serializer().descriptor)
        element("source", AirshotMarkingSourceV1KSerializer.descriptor)
        element("result", AirshotMarkingResultV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): AirshotMarking {
        val composite = decoder.beginStructure(descriptor)
        // Each field is requested with its expected index (0, 1, then 2) through
        // decodeElementIndexStrictly, and the index that call returns is the one decoded.
        val timestamp = composite.decodeSerializableElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 0), Timestamp.serializer())
        val source = composite.decodeSerializableElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 1), AirshotMarkingSourceV1KSerializer)
        val result = composite.decodeSerializableElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 2), AirshotMarkingResultV1KSerializer)

        return AirshotMarking(
            timestamp = timestamp,
            source = source,
            result = result
        ).also {
            // The marking is built first and returned through also only after requireEnd and
            // endStructure complete, so any failure in those checks throws and no marking is
            // returned.
            composite.requireEnd(descriptor)
            composite.endStructure(descriptor)
        }
    }

    override fun serialize(encoder: Encoder, value: AirshotMarking) {
        // Writes the elements in the same index order that deserialize expects to read them.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, Timestamp.serializer(), value.timestamp)
        composite.encodeSerializableElement(descriptor, 1, AirshotMarkingSourceV1KSerializer, value.source)
        composite.encodeSerializableElement(descriptor, 2, AirshotMarkingResultV1KSerializer, value.result)
        composite.endStructure(descriptor)
    }
}

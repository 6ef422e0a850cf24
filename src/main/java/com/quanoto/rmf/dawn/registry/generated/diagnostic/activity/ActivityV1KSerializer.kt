/*
 * Writes an Activity as a three-element structure, with description at index 0, intensity at 1 and
 * activityType at 2, and reads it back in that same fixed order. Both directions share the
 * descriptor below, so each element's index, name and serializer must stay aligned across the
 * descriptor, deserialize and serialize; changing one without the others misplaces fields.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityV1

import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ActivityV1KSerializer : KSerializer<Activity> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ActivityV1") {
        // description and intensity are marked optional and handled with nullable element calls,
        // so a null value passes through as null in both directions.
        element("description", String.serializer().descriptor, isOptional = true)
        element(
            "intensity",
            ActivityIntensityV1KSerializer.descriptor,
            isOptional = true,
        )
        // activityType is required and non-null; it goes through ActivityTypeV1KSerializer, so
        // unknown text here fails with that serializer's SerializationFormatException.
        element(
            "activityType",
            ActivityTypeV1KSerializer.descriptor,
            isOptional = false,
        )
    }

    override fun deserialize(decoder: Decoder): Activity {
        // Each field is read by passing its expected index to decodeElementIndexStrictly, in the order 0, 1,
        // 2, matching the order in the descriptor.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Kotlin evaluates named arguments in the order written, which is what makes the reads
        // happen as 0, 1, 2; reordering these arguments would change the read order.
        val activity = Activity(
            description = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                decodeElementIndexStrictly(compositeDecoder, descriptor, 0),
                String.serializer(),
                null,
            ),
            intensity = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                decodeElementIndexStrictly(compositeDecoder, descriptor, 1),
                ActivityIntensityV1KSerializer,
                null,
            ),
            activityType = compositeDecoder.decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(compositeDecoder, descriptor, 2),
                ActivityTypeV1KSerializer,
                null,
            ),
        )
        // Runs after all three elements are read and before endStructure closes the structure.
        requireEnd(compositeDecoder, descriptor)
        compositeDecoder.endStructure(descriptor)
        return activity
    }

    override fun serialize(encoder: Encoder, value: Activity) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Nulls are written rather than skipped, so every Activity is encoded with all three
        // indices in order.
        compositeEncoder.encodeNullableSerializableElement(
            this@ActivityV1KSerializer.descriptor,
            0,
            String.serializer(),
            value.description,
        )
        compositeEncoder.encodeNullableSerializableElement(
            this@ActivityV1KSerializer.descriptor,
            1,
            ActivityIntensityV1KSerializer,
            value.intensity,
        )
        compositeEncoder.encodeSerializableElement(
            this@ActivityV1KSerializer.descriptor,
            2,
            ActivityTypeV1KSerializer,
            value.activityType,
        )
        compositeEncoder.endStructure(descriptor)
    }
}

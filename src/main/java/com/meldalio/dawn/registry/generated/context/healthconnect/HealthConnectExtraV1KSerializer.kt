/*
 * Defines the version 1 field layout of HealthConnectExtra for kotlinx.serialization. The layout
 * has three elements in a fixed order: package name, nullable record id, then timestamp. The
 * decoder asks decodeElementIndexStrictly for indices 0, 1 and 2 in that order, builds the object,
 * and calls requireEnd before returning it. The encoder writes the same three indices in the same
 * order, so the descriptor, the decoder and the encoder must be changed together.
 */
package com.meldalio.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.time.Timestamp

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object HealthConnectExtraV1KSerializer : KSerializer<HealthConnectExtra> {
    /**
     * The serial name and the element order here fix the version 1 shape, and indices 0, 1 and 2
     * below refer to this order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HealthConnectExtraV1") {
        element<String>("clientPackageName")
        // This element is optional in the descriptor, and it is read and written with the nullable
        // element calls, so a null clientRecordId round-trips.
        element("clientRecordId", String.serializer().descriptor, isOptional = true)
        element<Timestamp>("lastModifiedTime")
    }

    override fun deserialize(decoder: Decoder): HealthConnectExtra = decoder.decodeStructure(descriptor) {
        val clientPackageName = decodeStringElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
        val clientRecordId = decodeNullableSerializableElement(
            descriptor,
            decodeElementIndexStrictly(descriptor, 1),
            String.serializer(),
            null,
        )
        val lastModifiedTime = decodeSerializableElement(
            descriptor,
            decodeElementIndexStrictly(descriptor, 2),
            Timestamp.serializer(),
            null,
        )
        val extra = HealthConnectExtra(clientPackageName, clientRecordId, lastModifiedTime)
        // Runs only after all three elements have been read and the object built, and before that
        // object is returned.
        requireEnd(descriptor)
        extra
    }

    /**
     * Writes indices 0, 1 and 2 in the same order the decoder expects them.
     */
    override fun serialize(encoder: Encoder, value: HealthConnectExtra) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.clientPackageName)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientRecordId)
        encodeSerializableElement(descriptor, 2, Timestamp.serializer(), value.lastModifiedTime)
    }
}

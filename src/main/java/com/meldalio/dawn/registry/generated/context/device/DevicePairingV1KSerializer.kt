/*
 * Converts DevicePairing to and from a kotlinx.serialization structure of four nullable strings.
 * DevicePairingV1EncodedDataSerializer wraps it with type code 319 and version 1. The descriptor
 * fixes each element's name and position. serialize writes positions 0 to 3 in that order, and
 * deserialize reads them back in the same order, asking decodeElementIndexStrictly for each
 * expected position before decoding it. A change to element order has to be made in the
 * descriptor, serialize and deserialize together.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// This file is generated. Please do not modify!

internal object DevicePairingV1KSerializer : KSerializer<DevicePairing> {
    /**
     * All four elements are marked optional but use the plain String descriptor; nullability is
     * handled per element by the nullable encode and decode calls below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "DevicePairingV1",
        builderAction = {
            element(
                elementName = "manufacturerName",
                descriptor = String.serializer().descriptor,
                isOptional = true,
            )
            element(
                elementName = "modelName",
                descriptor = String.serializer().descriptor,
                isOptional = true,
            )
            element(
                elementName = "modelNumber",
                descriptor = String.serializer().descriptor,
                isOptional = true,
            )
            element(
                elementName = "serialNumber",
                descriptor = String.serializer().descriptor,
                isOptional = true,
            )
        }
    )

    /**
     * Each element is decoded with previousValue null, so no earlier value is merged in.
     * requireEnd runs inside decodeStructure after the object is built, before the structure is
     * closed.
     */
    override fun deserialize(decoder: Decoder): DevicePairing = decoder.decodeStructure(descriptor) {
        // Position 0 is requested first; a null marker in the input yields a null manufacturerName
        // rather than a String.
        val manufacturerName = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 0),
            deserializer = String.serializer(),
            previousValue = null,
        )
        val modelName = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 1),
            deserializer = String.serializer(),
            previousValue = null,
        )
        val modelNumber = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 2),
            deserializer = String.serializer(),
            previousValue = null,
        )
        val serialNumber = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 3),
            deserializer = String.serializer(),
            previousValue = null,
        )
        DevicePairing(
            manufacturerName = manufacturerName,
            modelName = modelName,
            modelNumber = modelNumber,
            serialNumber = serialNumber,
        ).also { requireEnd(descriptor) }
    }

    /**
     * Every field, null included, is passed to encodeNullableSerializableElement. The indices 0 to
     * 3 here must match both the descriptor and the positions that deserialize requests.
     */
    override fun serialize(encoder: Encoder, value: DevicePairing): Unit = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = String.serializer(),
            value = value.manufacturerName,
        )
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = String.serializer(),
            value = value.modelName,
        )
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = String.serializer(),
            value = value.modelNumber,
        )
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = String.serializer(),
            value = value.serialNumber,
        )
    }
}

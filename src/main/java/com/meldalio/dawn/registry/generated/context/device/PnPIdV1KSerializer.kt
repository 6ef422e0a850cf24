/*
 * Converts PnPId to and from a four-element structure holding a UByte, two UShorts and a String,
 * all required. The descriptor, serialize and deserialize share fixed positions 0 to 3. serialize
 * writes them in ascending order, and deserialize reads them in that same order through
 * decodeElementIndexStrictly, then calls requireEnd before the structure closes. The unsigned
 * fields go through their library serializers because the composite encoder and decoder have no
 * element methods for unsigned types. The String uses the direct string element calls.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.registry.generated.context.device.PnPId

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

internal object PnPIdV1KSerializer : KSerializer<PnPId> {
    /**
     * Unlike DevicePairingV1, every element here is non-optional, so the descriptor reports none
     * of them as missable.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "PnPIdV1",
        builderAction = {
            element(
                elementName = "vendorIdSource",
                descriptor = UByte.serializer().descriptor,
                isOptional = false,
            )
            element(
                elementName = "vendorId",
                descriptor = UShort.serializer().descriptor,
                isOptional = false,
            )
            element(
                elementName = "productId",
                descriptor = UShort.serializer().descriptor,
                isOptional = false,
            )
            element(
                elementName = "productVersion",
                descriptor = String.serializer().descriptor,
                isOptional = false,
            )
        }
    )

    /**
     * Only non-nullable decode calls are used, so no position can produce a null field.
     */
    override fun deserialize(decoder: Decoder): PnPId = decoder.decodeStructure(descriptor) {
        // vendorIdSource holds 0 to 255 and the two UShort fields hold 0 to 65535, since their
        // serializers decode into those unsigned types.
        val vendorIdSource = decodeSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 0),
            deserializer = UByte.serializer(),
            previousValue = null,
        )
        val vendorId = decodeSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 1),
            deserializer = UShort.serializer(),
            previousValue = null,
        )
        val productId = decodeSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 2),
            deserializer = UShort.serializer(),
            previousValue = null,
        )
        // productVersion is read with decodeStringElement, the direct counterpart of the
        // encodeStringElement call used at position 3 in serialize.
        val productVersion = decodeStringElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 3),
        )
        PnPId(
            vendorIdSource = vendorIdSource,
            vendorId = vendorId,
            productId = productId,
            productVersion = productVersion,
        ).also { requireEnd(descriptor) }
    }

    /**
     * Write order 0, 1, 2, 3 mirrors the read order. Swapping any two index values here without
     * changing the descriptor and deserialize would misplace fields.
     */
    override fun serialize(encoder: Encoder, value: PnPId): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = UByte.serializer(),
            value = value.vendorIdSource,
        )
        encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = UShort.serializer(),
            value = value.vendorId,
        )
        encodeSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = UShort.serializer(),
            value = value.productId,
        )
        encodeStringElement(
            descriptor = descriptor,
            index = 3,
            value = value.productVersion,
        )
    }
}

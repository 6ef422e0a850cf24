/*
 * Converts PnPId to and from a four-element structure named PnPIdV1 through kotlinx.serialization
 * encoders and decoders. The descriptor fixes indexes 0 to 3, and serialize and deserialize both
 * follow that order, so any change to the element list must be made in all three places. Unlike
 * DevicePairingV1, every element is required and non-null, and the decoded values go straight into
 * PnPId.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PnPIdV1KSerializer : KSerializer<PnPId> {
    /**
     * No element is marked optional, and each index here must match the index used by the encode
     * and decode calls below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "PnPIdV1") {
            element("vendorIdSource", UByte.serializer().descriptor)
            element("vendorId", UShort.serializer().descriptor)
            element("productId", UShort.serializer().descriptor)
            element("productVersion", String.serializer().descriptor)
        }
    
    override fun serialize(encoder: Encoder, value: PnPId) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The unsigned fields go through UByte.serializer() and UShort.serializer(), because
        // CompositeEncoder has primitive element calls for signed types but none for UByte or
        // UShort.
        compositeOutput.encodeSerializableElement(
            descriptor = descriptor, index = 0,
            serializer = UByte.serializer(),
            value = value.vendorIdSource
        )
        compositeOutput.encodeSerializableElement(
            descriptor = descriptor, index = 1,
            serializer = UShort.serializer(),
            value = value.vendorId
        )
        compositeOutput.encodeSerializableElement(
            descriptor = descriptor, index = 2,
            serializer = UShort.serializer(),
            value = value.productId
        )
        // productVersion uses the primitive string element call, and deserialize reads it back
        // with decodeStringElement at the same index 3.
        compositeOutput.encodeStringElement(
            descriptor = descriptor, index = 3,
            value = value.productVersion
        )
        compositeOutput.endStructure(descriptor)
    }
    
    /**
     * Reads the four elements in the fixed order 0 to 3 with non-null decode calls, so a missing
     * value cannot yield a null field.
     */
    override fun deserialize(decoder: Decoder): PnPId {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fields must be read in index order 0 to 3. decodeElementIndexStrictly receives the position each
        // read expects.
        val vendorIdSource: UByte = dec.decodeSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 0),
            deserializer = UByte.serializer()
        )
        val vendorId: UShort = dec.decodeSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 1),
            deserializer = UShort.serializer()
        )
        val productId: UShort = dec.decodeSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 2),
            deserializer = UShort.serializer()
        )
        val productVersion: String = dec.decodeStringElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 3)
        )
        // The object is built before requireEnd, but it is returned only if requireEnd and
        // endStructure both complete.
        val result = PnPId(
            vendorIdSource = vendorIdSource,
            vendorId = vendorId,
            productId = productId,
            productVersion = productVersion
        )
        dec.requireEnd(descriptor)
        dec.endStructure(descriptor)
        return result
    }
}

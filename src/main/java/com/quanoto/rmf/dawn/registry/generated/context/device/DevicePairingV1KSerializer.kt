/*
 * Converts DevicePairing to and from a four-element structure named DevicePairingV1 through
 * kotlinx.serialization encoders and decoders. The descriptor fixes element indexes 0 to 3, and
 * serialize and deserialize walk those indexes in the same order. Reordering, adding or removing
 * an element therefore has to be mirrored in all three places. Every element is a nullable String
 * and is handled with the nullable element calls.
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

public object DevicePairingV1KSerializer : KSerializer<DevicePairing> {
    /**
     * Elements are marked optional. Each index here is the one serialize passes and deserialize
     * expects: manufacturerName is 0 and serialNumber is 3.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "DevicePairingV1") {
            element("manufacturerName", String.serializer().descriptor, isOptional = true)
            element("modelName", String.serializer().descriptor, isOptional = true)
            element("modelNumber", String.serializer().descriptor, isOptional = true)
            element("serialNumber", String.serializer().descriptor, isOptional = true)
        }
    
    override fun serialize(encoder: Encoder, value: DevicePairing) {
        // Elements are written in index order 0 to 3, the same order deserialize requires when it
        // reads them back.
        val compositeOutput = encoder.beginStructure(descriptor)
        // Passing a null property here is allowed because the nullable element call takes a
        // String? value.
        compositeOutput.encodeNullableSerializableElement(
            descriptor = descriptor, index = 0,
            serializer = String.serializer(),
            value = value.manufacturerName
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor = descriptor, index = 1,
            serializer = String.serializer(),
            value = value.modelName
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor = descriptor, index = 2,
            serializer = String.serializer(),
            value = value.modelNumber
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor = descriptor, index = 3,
            serializer = String.serializer(),
            value = value.serialNumber
        )
        compositeOutput.endStructure(descriptor)
    }
    
    /**
     * Opens the structure with the same descriptor serialize used and reads each element by its
     * fixed index before building the result.
     */
    override fun deserialize(decoder: Decoder): DevicePairing {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // The decoder must present fields in index order 0 to 3. decodeElementIndexStrictly is given the
        // index each read expects.
        val manufacturerName: String? = dec.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 0),
            deserializer = String.serializer()
        )
        val modelName: String? = dec.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 1),
            deserializer = String.serializer()
        )
        val modelNumber: String? = dec.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 2),
            deserializer = String.serializer()
        )
        val serialNumber: String? = dec.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 3),
            deserializer = String.serializer()
        )
        // A null returned by any nullable read becomes a null property, so a structure with every
        // element null still yields a DevicePairing.
        val result = DevicePairing(
            manufacturerName = manufacturerName,
            modelName = modelName,
            modelNumber = modelNumber,
            serialNumber = serialNumber
        )
        // requireEnd runs after the fourth read and before endStructure, so it is called only once
        // all expected elements have been consumed.
        dec.requireEnd(descriptor)
        dec.endStructure(descriptor)
        return result
    }
}

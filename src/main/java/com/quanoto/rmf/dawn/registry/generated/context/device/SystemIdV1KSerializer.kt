/*
 * Converts SystemId to and from a two-element structure named SystemIdV1, using the primitive Long
 * element calls in both directions. The descriptor fixes manufacturerId at index 0 and oui at
 * index 1, and serialize and deserialize use those same indexes in that order.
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

public object SystemIdV1KSerializer : KSerializer<SystemId> {
    /**
     * Both elements are required, and their order here sets the indexes that the encode and decode
     * calls use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "SystemIdV1") {
            element("manufacturerId", Long.serializer().descriptor)
            element("oui", Long.serializer().descriptor)
        }
    
    override fun serialize(encoder: Encoder, value: SystemId) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // manufacturerId is written first and oui second, matching the order deserialize reads
        // them.
        compositeOutput.encodeLongElement(
            descriptor = descriptor, index = 0,
            value = value.manufacturerId
        )
        compositeOutput.encodeLongElement(
            descriptor = descriptor, index = 1,
            value = value.oui
        )
        compositeOutput.endStructure(descriptor)
    }
    
    /**
     * Reads index 0 and then index 1 with decodeLongElement, mirroring encodeLongElement in
     * serialize.
     */
    override fun deserialize(decoder: Decoder): SystemId {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fields must arrive in index order. decodeElementIndexStrictly receives the position each read
        // expects.
        val manufacturerId: Long = dec.decodeLongElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 0)
        )
        val oui: Long = dec.decodeLongElement(
            descriptor = descriptor,
            index = dec.decodeElementIndexStrictly(descriptor, 1)
        )
        val result = SystemId(
            manufacturerId = manufacturerId,
            oui = oui
        )
        // requireEnd comes after both reads and before endStructure; the result is returned only
        // if both calls complete.
        dec.requireEnd(descriptor)
        dec.endStructure(descriptor)
        return result
    }
}

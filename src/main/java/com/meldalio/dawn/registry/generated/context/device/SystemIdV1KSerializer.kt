/*
 * Converts SystemId to and from a two-element structure of required Long values, with
 * manufacturerId at position 0 and oui at position 1. serialize writes them in that order with
 * encodeLongElement. deserialize reads them back in the same order through
 * decodeElementIndexStrictly, builds SystemId and calls requireEnd before the structure closes.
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

internal object SystemIdV1KSerializer : KSerializer<SystemId> {
    /**
     * Both elements use the Long descriptor and are non-optional; their order here defines the
     * indices used below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "SystemIdV1",
        builderAction = {
            element(
                elementName = "manufacturerId",
                descriptor = Long.serializer().descriptor,
                isOptional = false,
            )
            element(
                elementName = "oui",
                descriptor = Long.serializer().descriptor,
                isOptional = false,
            )
        }
    )

    /**
     * No range check or conversion is applied to either value, so any signed 64-bit Long, negative
     * ones included, passes straight into SystemId.
     */
    override fun deserialize(decoder: Decoder): SystemId = decoder.decodeStructure(descriptor) {
        val manufacturerId = decodeLongElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 0),
        )
        val oui = decodeLongElement(
            descriptor = descriptor,
            index = decodeElementIndexStrictly(descriptor, 1),
        )
        SystemId(
            manufacturerId = manufacturerId,
            oui = oui,
        ).also { requireEnd(descriptor) }
    }

    override fun serialize(encoder: Encoder, value: SystemId): Unit = encoder.encodeStructure(descriptor) {
        encodeLongElement(
            descriptor = descriptor,
            index = 0,
            value = value.manufacturerId,
        )
        // oui goes at index 1 after manufacturerId, matching the order deserialize requests.
        encodeLongElement(
            descriptor = descriptor,
            index = 1,
            value = value.oui,
        )
    }
}

/*
 * Maps Steps to and from a bare integer, so version 1 data holds just the number with no
 * surrounding object.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object StepsV1KSerializer : KSerializer<Steps> {

    /**
     * Borrowed from Int so the declared shape matches a plain integer.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): Steps {
        return Steps(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: Steps) {
        encoder.encodeInt(value.value)
    }

}

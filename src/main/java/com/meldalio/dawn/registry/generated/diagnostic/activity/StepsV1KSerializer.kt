/*
 * kotlinx.serialization serializer that writes a Steps as its bare Int and reads an Int back into
 * Steps, so the JSON holds a plain number rather than an object.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mx.n0_2

public object StepsV1KSerializer : KSerializer<Steps> {
    override val descriptor: SerialDescriptor = n0_2.b

    /**
     * Reads exactly one Int, mirroring serialize below.
     */
    override fun deserialize(decoder: Decoder): Steps = Steps(
        decoder.decodeInt(),
    )

    override fun serialize(encoder: Encoder, value: Steps) {
        encoder.encodeInt(value.value)
    }
}

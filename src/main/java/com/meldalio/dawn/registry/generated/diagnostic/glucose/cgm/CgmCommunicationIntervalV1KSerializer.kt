/*
 * Encodes CgmCommunicationInterval as its bare wrapped value, not as an object with a field. Both
 * directions hand the value straight to b2_2.a, and the descriptor is b2_2.b, so the wrapper adds
 * nothing to the encoded form.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.b2_2

internal object CgmCommunicationIntervalV1KSerializer : KSerializer<CgmCommunicationInterval> {
    override val descriptor: SerialDescriptor = b2_2.b

    override fun deserialize(decoder: Decoder): CgmCommunicationInterval {
        return CgmCommunicationInterval(
            value = decoder.decodeSerializableValue(b2_2.a)
        )
    }

    override fun serialize(encoder: Encoder, value: CgmCommunicationInterval) {
        encoder.encodeSerializableValue(b2_2.a, value.value)
    }
}

/*
 * Writes and reads Ketones as a bare float by passing its inner value to FloatV1Serializer, so the
 * version 1 data is only the number.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder

import kotlinx.serialization.encoding.Encoder

import serialization.FloatV1Serializer

public object KetonesV1KSerializer : KSerializer<Ketones> {

    /**
     * Sharing the float descriptor makes the format see a plain float, not a named Ketones
     * structure that wraps one.
     */
    override val descriptor: SerialDescriptor = FloatV1Serializer.descriptor

    override fun deserialize(decoder: Decoder): Ketones = Ketones(decoder.decodeSerializableValue(FloatV1Serializer))

    override fun serialize(encoder: Encoder, value: Ketones): Unit =
        encoder.encodeSerializableValue(FloatV1Serializer, value.value)
}

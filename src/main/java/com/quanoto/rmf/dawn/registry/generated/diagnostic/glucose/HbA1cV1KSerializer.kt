/*
 * Writes and reads HbA1c as a bare float by handing its inner value to FloatV1Serializer, so the
 * version 1 data holds only the number.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder

import kotlinx.serialization.encoding.Encoder

import serialization.FloatV1Serializer

public object HbA1cV1KSerializer : KSerializer<HbA1c> {

    /**
     * Reusing the float descriptor makes the format see a plain float, not a named HbA1c
     * structure.
     */
    override val descriptor: SerialDescriptor = FloatV1Serializer.descriptor

    override fun deserialize(decoder: Decoder): HbA1c = HbA1c(decoder.decodeSerializableValue(FloatV1Serializer))

    override fun serialize(encoder: Encoder, value: HbA1c): Unit =
        encoder.encodeSerializableValue(FloatV1Serializer, value.value)
}

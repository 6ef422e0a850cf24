/*
 * Binds TestMessage to JSON encoding with TestMessageV1KSerializer at type code 4, version 1, the
 * same code and version that TestMessageEncodedDataSerializer writes and accepts.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val TestMessageV1EncodedDataSerializer: EncodedDataSerializer<TestMessage> = KotlinxJsonEncodedDataSerializer(
    TestMessage::class,
    EncodedTypeCode(4),
    EncodedTypeVersion(1u),
    TestMessageV1KSerializer
)

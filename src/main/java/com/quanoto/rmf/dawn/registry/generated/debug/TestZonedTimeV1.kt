/*
 * Binds TestZonedTime to JSON encoding with TestZonedTimeV1KSerializer at type code 5, version 1,
 * the same code and version that TestZonedTimeEncodedDataSerializer writes and accepts.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val TestZonedTimeV1EncodedDataSerializer: EncodedDataSerializer<TestZonedTime> = KotlinxJsonEncodedDataSerializer(
    TestZonedTime::class,
    EncodedTypeCode(5),
    EncodedTypeVersion(1u),
    TestZonedTimeV1KSerializer
)

/*
 * Registers how TestZonedTime is encoded: a KotlinxJsonEncodedDataSerializer tagged with type code
 * 5 and version 1, which hands the value's content to TestZonedTimeV1KSerializer for the actual
 * conversion.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.registry.generated.debug.TestZonedTime

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val TestZonedTimeV1EncodedDataSerializer: EncodedDataSerializer<TestZonedTime> = KotlinxJsonEncodedDataSerializer(
    type = TestZonedTime::class,
    code = EncodedTypeCode(5),
    version = EncodedTypeVersion(1u),
    serializer = TestZonedTimeV1KSerializer
)

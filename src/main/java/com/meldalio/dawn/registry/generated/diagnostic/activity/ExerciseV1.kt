/*
 * Binds Exercise to type code 0x282 and version 1, delegating the payload format to
 * ExerciseV1KSerializer; the code must match the one declared by ExerciseEncodedDataSerializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val ExerciseV1EncodedDataSerializer: EncodedDataSerializer<Exercise> = KotlinxJsonEncodedDataSerializer(
    type = Exercise::class,
    code = EncodedTypeCode(0x282),
    version = EncodedTypeVersion(0x1u),
    serializer = ExerciseV1KSerializer,
)

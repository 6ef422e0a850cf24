package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 123 must match StepsEncodedDataSerializer.code, which routes version 1 data to this
 * serializer.
 */
public val StepsV1EncodedDataSerializer: EncodedDataSerializer<Steps> = KotlinxJsonEncodedDataSerializer(
    Steps::class,
    EncodedTypeCode(123U),
    EncodedTypeVersion(1U),
    StepsV1KSerializer
)

package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 146 and version 1 identify this encoding, so they must stay fixed once data carries them.
 */
public val ActivityV1EncodedDataSerializer: EncodedDataSerializer<Activity> = KotlinxJsonEncodedDataSerializer(
    Activity::class,
    EncodedTypeCode(146U),
    EncodedTypeVersion(1U),
    ActivityV1KSerializer
)

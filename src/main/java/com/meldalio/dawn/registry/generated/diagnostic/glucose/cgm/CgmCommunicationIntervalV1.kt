package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Binds code 262 and version 1 to the JSON form; the dispatcher sends only version-1 data here.
 */
public val CgmCommunicationIntervalV1EncodedDataSerializer: EncodedDataSerializer<CgmCommunicationInterval> =
    KotlinxJsonEncodedDataSerializer(
        CgmCommunicationInterval::class,
        EncodedTypeCode(262u),
        EncodedTypeVersion(1u),
        CgmCommunicationIntervalV1KSerializer,
    )

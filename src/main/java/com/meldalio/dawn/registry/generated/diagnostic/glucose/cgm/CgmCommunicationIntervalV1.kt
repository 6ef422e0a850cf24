/*
 * Builds the version 1 encoded-data serializer for CgmCommunicationInterval from the class, type
 * code 262, version 1 and CgmCommunicationIntervalV1KSerializer.
 * CgmCommunicationIntervalEncodedDataSerializer uses it for every write and for each read whose
 * stored version is 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationIntervalV1EncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationIntervalV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Initialized once with the file's class, then shared by all callers.
 */
public val CgmCommunicationIntervalV1EncodedDataSerializer: EncodedDataSerializer<CgmCommunicationInterval> =
    KotlinxJsonEncodedDataSerializer(
        CgmCommunicationInterval::class,
        EncodedTypeCode(262),
        EncodedTypeVersion(1u),
        CgmCommunicationIntervalV1KSerializer,
    )

/*
 * Defines the version 1 encoded-data serializer for CgmCommunicationInterval.
 * CgmCommunicationIntervalEncodedDataSerializer uses it for every write and for reads of version
 * 1.
 */
@file:JvmName("CgmCommunicationIntervalV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationIntervalV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Type code 262 is the same as CgmCommunicationIntervalEncodedDataSerializer.code. Version 1 is
 * the only version that dispatcher accepts.
 */
public val CgmCommunicationIntervalV1EncodedDataSerializer: EncodedDataSerializer<CgmCommunicationInterval> =
    KotlinxJsonEncodedDataSerializer(
    CgmCommunicationInterval::class,
    EncodedTypeCode(262.toShort()),
    EncodedTypeVersion(1u),
    CgmCommunicationIntervalV1KSerializer
)

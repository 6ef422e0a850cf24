package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * WARNING: GENERATED CODE.
 *
 * Version 1 EncodedDataSerializer wrapper for CgmSessionData.
 */
public val CgmSessionDataV1EncodedDataSerializer: EncodedDataSerializer<CgmSessionData> =
    KotlinxJsonEncodedDataSerializer(
    CgmSessionData::class,
    EncodedTypeCode(277),
    EncodedTypeVersion(1u),
    CgmSessionDataV1KSerializer
)

package com.quanoto.rmf.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * AirshotOrigin type codec.
 * 
 */
public val AirshotOriginV1EncodedDataSerializer: EncodedDataSerializer<AirshotOrigin> = KotlinxJsonEncodedDataSerializer(
    AirshotOrigin::class,
    EncodedTypeCode(239),
    EncodedTypeVersion(1u),
    AirshotOriginV1KSerializer
)

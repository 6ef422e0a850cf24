/*
 * Builds the version-1 serializer for CgmSettings by wrapping CgmSettingsV1KSerializer in
 * KotlinxJsonEncodedDataSerializer with type code 685 and version 1;
 * CgmSettingsEncodedDataSerializer delegates to it in both directions.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val CgmSettingsV1EncodedDataSerializer: EncodedDataSerializer<CgmSettings> =
    KotlinxJsonEncodedDataSerializer(
    CgmSettings::class,
    EncodedTypeCode(685),
    EncodedTypeVersion(1u),
    CgmSettingsV1KSerializer
)

/*
 * Binds the weekly summary's V1 KSerializer to a JSON-based EncodedDataSerializer tagged with type
 * code 926 and version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * This code must match the dispatcher's code, because every write from the dispatcher goes through
 * this serializer.
 */
public val CgmSettingsPatternsWeeklySummaryV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsPatternsWeeklySummary> =
    KotlinxJsonEncodedDataSerializer(
    CgmSettingsPatternsWeeklySummary::class,
    EncodedTypeCode(926),
    EncodedTypeVersion(1u),
    CgmSettingsPatternsWeeklySummaryV1KSerializer
)

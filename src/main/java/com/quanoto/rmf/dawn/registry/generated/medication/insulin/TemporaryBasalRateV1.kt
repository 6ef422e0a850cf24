/*
 * Builds the version 1 serializer for TemporaryBasalRate by pairing type code 210 and version 1
 * with the kotlinx serializer. The code must agree with the entry-point serializer's code.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
internal val TemporaryBasalRateV1EncodedDataSerializer: EncodedDataSerializer<TemporaryBasalRate> = KotlinxJsonEncodedDataSerializer(
    TemporaryBasalRate::class,
    EncodedTypeCode(210),
    EncodedTypeVersion(1u),
    TemporaryBasalRateV1KSerializer
)

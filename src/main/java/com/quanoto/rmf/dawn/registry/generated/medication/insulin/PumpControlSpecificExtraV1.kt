/*
 * Builds the version 1 serializer for PumpControlSpecificExtra by pairing type code 842 and
 * version 1 with the kotlinx field serializer. The code must match the one in the entry-point
 * serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
internal val PumpControlSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<PumpControlSpecificExtra> = KotlinxJsonEncodedDataSerializer(
    PumpControlSpecificExtra::class,
    EncodedTypeCode(842),
    EncodedTypeVersion(1u),
    PumpControlSpecificExtraV1KSerializer
)

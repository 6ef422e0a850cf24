package com.quanoto.rmf.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * [RalneNexModel] serializer of version 1.
 */
val RalneNexModelV1EncodedDataSerializer: EncodedDataSerializer<RalneNexModel> = KotlinxJsonEncodedDataSerializer(
    RalneNexModel::class,
    EncodedTypeCode(925),
    EncodedTypeVersion(1u),
    RalneNexModelV1KSerializer
)

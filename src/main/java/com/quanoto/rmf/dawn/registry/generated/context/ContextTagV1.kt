package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/** [EncodedDataSerializer] for [ContextTag], serial version 1. */
val ContextTagV1EncodedDataSerializer: EncodedDataSerializer<ContextTag> =
    KotlinxJsonEncodedDataSerializer(
    ContextTag::class,
    EncodedTypeCode(649),
    EncodedTypeVersion(1u),
    ContextTagV1KSerializer
)

package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.context.AppleHealthImport
import com.meldalio.dawn.registry.generated.context.AppleHealthImportV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/** [EncodedDataSerializer] for [AppleHealthImport], serial version 1. */
val AppleHealthImportV1EncodedDataSerializer: EncodedDataSerializer<AppleHealthImport> =
    KotlinxJsonEncodedDataSerializer(
    AppleHealthImport::class,
    EncodedTypeCode(666),
    EncodedTypeVersion(1u),
    AppleHealthImportV1KSerializer
)

package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescription
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescriptionV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal val SymptomDescriptionV1EncodedDataSerializer: EncodedDataSerializer<SymptomDescription> = KotlinxJsonEncodedDataSerializer(
    type = SymptomDescription::class,
    code = EncodedTypeCode(
        value = 493,
    ),
    version = EncodedTypeVersion(
        value = 1u,
    ),
    serializer = SymptomDescriptionV1KSerializer,
)

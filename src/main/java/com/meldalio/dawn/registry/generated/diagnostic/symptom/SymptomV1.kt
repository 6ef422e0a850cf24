package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.registry.generated.diagnostic.symptom.Symptom
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal val SymptomV1EncodedDataSerializer: EncodedDataSerializer<Symptom> = KotlinxJsonEncodedDataSerializer(
    type = Symptom::class,
    code = EncodedTypeCode(
        value = 872,
    ),
    version = EncodedTypeVersion(
        value = 1u,
    ),
    serializer = SymptomV1KSerializer,
)

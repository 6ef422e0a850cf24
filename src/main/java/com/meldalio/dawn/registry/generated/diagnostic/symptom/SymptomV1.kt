package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal val SymptomV1EncodedDataSerializer: EncodedDataSerializer<Symptom> = KotlinxJsonEncodedDataSerializer(
    type = Symptom::class,
    code = EncodedTypeCode(
        code = 872u,
    ),
    version = EncodedTypeVersion(
        code = 1u,
    ),
    serializer = SymptomV1KSerializer,
)

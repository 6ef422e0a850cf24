package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal val SymptomDescriptionV1EncodedDataSerializer: EncodedDataSerializer<SymptomDescription> = KotlinxJsonEncodedDataSerializer(
    type = SymptomDescription::class,
    code = EncodedTypeCode(
        code = 493u,
    ),
    version = EncodedTypeVersion(
        code = 1u,
    ),
    serializer = SymptomDescriptionV1KSerializer,
)

/*
 * Builds the version 1 encoded-data serializer for SymptomDescription by wrapping
 * SymptomDescriptionV1KSerializer with the class and type code 493, which must stay equal to the
 * code in SymptomDescriptionEncodedDataSerializer.
 */
@file:JvmName("SymptomDescriptionV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescription
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomDescriptionV1KSerializer

public val SymptomDescriptionV1EncodedDataSerializer:
    serialization.EncodedDataSerializer<SymptomDescription> =
        serialization.KSerializerEncodedDataSerializer(
            SymptomDescription::class,
            serialization.TypeCode(493),
            SymptomDescriptionV1KSerializer,
        )

@file:JvmName("SymptomDescriptionV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

/**
 * TypeCode 493 must stay equal to SymptomDescriptionEncodedDataSerializer.code, which delegates
 * here.
 */
public val SymptomDescriptionV1EncodedDataSerializer:
    serialization.EncodedDataSerializer<SymptomDescription> =
        serialization.KSerializerEncodedDataSerializer(
            SymptomDescription::class,
            serialization.TypeCode(493),
            SymptomDescriptionV1KSerializer,
        )

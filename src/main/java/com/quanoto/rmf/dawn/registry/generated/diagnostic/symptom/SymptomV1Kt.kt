/*
 * Wraps SymptomV1KSerializer as the version 1 encoded-data serializer for Symptom, using type code
 * 872, the same code SymptomEncodedDataSerializer declares.
 */
@file:JvmName("SymptomV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.registry.generated.diagnostic.symptom.Symptom
import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomV1KSerializer

public val SymptomV1EncodedDataSerializer: serialization.EncodedDataSerializer<Symptom> =
    serialization.KSerializerEncodedDataSerializer(
        Symptom::class,
        serialization.TypeCode(872),
        SymptomV1KSerializer,
    )

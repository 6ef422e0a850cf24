/*
 * Binds the version 1 blood pressure KSerializer to type code 421 and encoding version 1 in a
 * KotlinxJsonEncodedDataSerializer, which both paths of the dispatching serializer call.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val BloodPressureV1EncodedDataSerializer: EncodedDataSerializer<BloodPressure> = KotlinxJsonEncodedDataSerializer(
    BloodPressure::class,
    EncodedTypeCode(421),
    EncodedTypeVersion(1u),
    BloodPressureV1KSerializer
)

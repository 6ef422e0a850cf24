/*
 * Binds the version 1 heart rate KSerializer to type code 422 and encoding version 1 in a
 * KotlinxJsonEncodedDataSerializer, which both paths of the dispatching serializer call.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val HeartRateV1EncodedDataSerializer: EncodedDataSerializer<HeartRate> = KotlinxJsonEncodedDataSerializer(
    HeartRate::class,
    EncodedTypeCode(422),
    EncodedTypeVersion(1u),
    HeartRateV1KSerializer
)
